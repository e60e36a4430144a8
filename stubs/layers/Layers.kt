// Stand-ins for the player kit's sample UI layers (not served; they draw over a renderer): plain
// markers that the layer host keeps, drawing nothing.
package layers

class TitleLayer
class ControlLayer
class SpeedLayer
class GestureLayer
class ProgressLayer
class CompletionLayer
class LoadingLayer

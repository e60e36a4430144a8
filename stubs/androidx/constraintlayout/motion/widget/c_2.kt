// Stand-in for a MotionLayout key-trigger helper (not in the constraintlayout that is served here)
// that app.task names: the view tags it sets, -1 for none.
package androidx.constraintlayout.motion.widget

class c_2(@JvmField val p: Int = -1, @JvmField val q: Int = -1)

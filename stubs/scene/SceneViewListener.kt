package scene

/** Stand-in for the scene kit's load-more listener: the pager of a scene asks for more pages. */
fun interface SceneViewListener {
    fun onLoadMore()
}

/** Stand-in for the scene kit's scene listener: told when the scene is detached. */
fun interface ShortVideoSceneListener {
    fun onDetach()
}

/*
 * Page effects the view model sends to the UI; the class is sealed, so a when can cover every
 * kind.
 */
package app.home.refresh

//页面事件
sealed class ViewEffect {
    //刷新
    data class Refresh(val tag: String):ViewEffect()

    //主页根据点击选中切换状态
    data class MainTagChooseEffect(val tag: String):ViewEffect()

    //关闭菜单
    data class CloseMenuEffect(val content:String = "", val reason:String):ViewEffect()

    /**
     * info is untyped, so receivers must cast it.
     */
    data class NavigationEffect(val info: Any) : ViewEffect()

    data class TabChooseShowAgainEffect(val tabName: String) : ViewEffect()
}

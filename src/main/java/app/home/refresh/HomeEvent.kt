/*
 * Events the UI sends to the view model; the class is sealed, so a when over them can cover every
 * case.
 */
package app.home.refresh

//【事件类】UI向VM请求数据、VM访问仓库层/业务处理
sealed class HomeEvent {


    object NoneEvent : HomeEvent()
    data class SelectedMainTagEvent(val tag:String):HomeEvent()
    /**
     * Creating it without an argument selects the "local" tag.
     */
    data class SelectedEvent(val tag:String="local"):HomeEvent()
    //出现菜单后模拟用户点击操作之后
    data class MenuClickEvent(val info: Any) : HomeEvent()
    //主页tabs点击操作监听
    data class TabChooseEvent(val tabName: String) : HomeEvent()
    //底部导航滑动收起
    data class ScrollEvent(val dy: Int) : HomeEvent()
    //菜单关闭
    data class CloseMenuEvent(val chooseReason: Boolean, val reason: String) : HomeEvent()

}

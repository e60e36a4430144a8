// SmartRefreshLayout's layout, as its listeners are handed it, under a renamed package: the served one.
package refreshlayout

typealias RefreshEvent = com.scwang.smart.refresh.layout.api.RefreshLayout

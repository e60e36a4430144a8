// SmartRefreshLayout's refresh listener under a renamed package: the served one.
package refresh

typealias RefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener

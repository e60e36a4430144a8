/*
 * Wraps a lambda as a LiveData observer; every type value takes the same path and passes the
 * changed value straight to function.
 */
package app.drama.chapter

import androidx.lifecycle.Observer

class LiveDataObserver(val function: (Any?)->Unit, val type : Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when(type){
            1->{
                function.invoke(data)
            }
            0->{
                function.invoke(data)
            }
            else->{
                function.invoke(data)
            }
        }
    }

}

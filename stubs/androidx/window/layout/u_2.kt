// Stand-in for androidx.window's obfuscated layout-info callback (its served jar names them
// otherwise) that app.task names: hands the layout info to its consumer.
package androidx.window.layout

import androidx.core.util.Consumer

class a0_2

class u_2 {
    class b_2(@JvmField val c: Consumer<a0_2>)
}

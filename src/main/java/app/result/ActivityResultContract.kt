package app.result

import android.content.Context
import android.content.Intent

/**
 * Activity Result API 契约抽象类
 * 用于定义类型安全的输入输出，并处理Intent创建与解析
 * 
 * @param I 输入数据类型
 * @param O 输出结果类型
 */
abstract class ActivityResultContract<I, O> {

    /**
     * 支持同步返回结果的封装
     */
    class SynchronousResult<T>(val value: T)

    /**
     * 创建用于启动Activity的Intent
     * @param context 上下文
     * @param input 输入数据
     * @return Intent
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * 支持直接返回结果而不启动Activity (可选)
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means no synchronous result, so the caller goes on to launch the Activity built by
        // createIntent.
        return null
    }

    /**
     * 解析Activity返回的数据
     * @param resultCode 返回码
     * @param intent 返回的Intent
     * @return 输出结果
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

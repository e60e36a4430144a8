/*
 * Wraps a Retrofit service proxy in a second dynamic proxy that swaps the continuation of suspend
 * calls returning HttpResponse for a FakeSuccessContinuationWrapper, then delegates to Retrofit's
 * own handler. Detection relies on Kotlin compiling a suspend function with a trailing
 * Continuation parameter. onSuccess and onFail chain on a response, treating code 0 as success.
 */
package com.zenvovia.owner.best.net

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * A non-generic or absent last parameter yields null, so the method is reported as not suspend.
 */
fun Method.isSuspendMethod():Boolean{
// 获取最后一个参数的原始类型
    val realReturnType = genericParameterTypes.lastOrNull()?.let { e1 ->
        (e1 as? ParameterizedType)?.let { e2 ->
            e2.rawType
        }
    }
    return realReturnType == Continuation::class.java
}
/**
 * Continuation<in T> appears as Continuation<? super T>, so the wildcard's lower bound is the
 * declared result, e.g. HttpResponse<UserResBean> for getUserInfo.
 */
fun Method.getSuspendReturnType():Type?{
// 获取suspend返回值类型
    val realReturnType = genericParameterTypes.lastOrNull()?.let { e1 ->
        (e1 as? ParameterizedType)?.let { e2 ->
            e2.actualTypeArguments?.firstOrNull()?.let { e3 ->
                (e3 as? WildcardType)?.let { e4 ->
                    e4.lowerBounds?.firstOrNull()
                }
            }
        }
    }
    return realReturnType
}


/**
 * Fires only when code is 0 and data is non-null, then returns the receiver for chaining.
 */
inline fun <D, reified R: HttpResponse<D>> R.onSuccess(successCallback: (D?) -> Unit) : R{
    if(code == 0){
        data?.also {
            successCallback(it)
        }
    }
    return this
}

inline fun <D,reified R: HttpResponse<D>> R.onFail(callback : (R)->Unit):R{
    if(code != 0){
        callback(this)
    }
    return this
}

@Suppress("UNCHECKED_ERROR","NOTHING_TO_INLINE")
inline fun <reified T> proxyRetrofit(proxy : T) : T{
    // Getting the handler throws IllegalArgumentException unless proxy is a
    // java.lang.reflect.Proxy.
    val retrofitHandler = Proxy.getInvocationHandler(proxy)
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxyObj, method, args ->
        method.takeIf { it.isSuspendMethod() }?.also { suspendMethod ->
            suspendMethod.getSuspendReturnType()?.also { realReturnType->
                ((realReturnType is ParameterizedType) && (realReturnType.rawType == HttpResponse::class.java)).also { isSuspendHttpResponse->
                    if(isSuspendHttpResponse){
                        val lastIndex = args.lastIndex
                       val c = (args.last() as Continuation<Any>).intercepted()
                        // The args array is modified in place, so Retrofit's handler receives the
                        // wrapper.
                        args.updateAt(lastIndex,FakeSuccessContinuationWrapper(c,realReturnType))
                    }
                }
            }
        }
        // 调用原业务代码
        retrofitHandler.invoke(proxyObj,method,args)
    } as T
}

@Suppress("UNCHECKED_ERROR","NOTHING_TO_INLINE")
inline fun Array<Any?>.updateAt(index: Int, element: Any?) : Unit{
    set(index,element)
}

/*
 * Gives callers an Activity object that is built on the application, so code that expects an
 * Activity can run without a real one. Services, the application context and activity launches go
 * through the application. View and window lookups fall back to whichever activity the tracker
 * reports as resumed. Most overrides catch exceptions and errors from their first attempt and then
 * try a fallback.
 */
package com.zenvovia.owner.best.core.ad.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window

import app.ui.ActivityTracker

import com.zenvovia.owner.best.DramaApplication

// Activity stand-in backed by the application; view and window lookups go to the resumed activity.
class ApplicationActivity(application: DramaApplication): Activity() {

    private val dramaApp: Application = application

    override fun <T : View?> findViewById(id: Int): T? {
        try {
            return super.findViewById(id)
        }catch (e: Exception){
            "error : $e"
        }catch (e: Error){
            "error : $e"
        }
        try {
            val resumedActivity = ActivityTracker.getInstance(this).resumedActivity
            // This path runs only if the base lookup throws. It returns null when no activity is
            // resumed or that activity has no window.
            return (resumedActivity?.get() as Activity?)?.window?.findViewById<T>(id)
        } catch (e: Exception) {
            "error : $e"
        }catch (e: Error){
            "error : $e"
        }
        return null
    }
    override fun getApplicationContext(): Context {
        try {
            return dramaApp.applicationContext
        }catch (e: Exception){
            "error : $e"
        }catch (e: Error){
            "error : $e"
        }
        return super.getApplicationContext()
    }

    override fun getLocalClassName(): String {
        try {
            return super.getLocalClassName()
        }catch (e: Exception){
            "error : $e"
        }catch (e: Error){
            "error : $e"
        }
        return ApplicationActivity::class.java.name
    }

    override fun getSystemService(name: String): Any {
        try {
            return dramaApp.getSystemService(name)
        }catch (e: Exception){
            "error : $e"
        }catch (e: Error){
            "error : $e"
        }
        return super.getSystemService(name)
    }

    override fun isFinishing(): Boolean {
        // Always reports not finishing, so callers that check this before showing UI carry on.
        return false
    }

    override fun getWindow(): Window? {
        try {
            return (ActivityTracker.getInstance(this).resumedActivity?.get() as? Activity)?.window ?: super.getWindow()
        }catch (e: Exception){
        }
        return super.getWindow()
    }


    override fun startActivity(intent: Intent) {
        try {
            // The flag is needed because the launch goes through the application context, outside
            // any task. Failures are caught here, so a failed launch raises nothing to the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            dramaApp.startActivity(intent)
        }catch (e: Exception){
            "error : $e"
        }catch (e: Error){
            "error : $e"
        }

    }
}

/*
 * Calls the handler MainActivity registered for openReadAlongApp directly, in place of Dart.
 * open() sends a book id and role, keeps each success value in replies and returns the intent
 * started with request code 7654, which the tests answer through receiveResult.
 */
package com.org.g_shala

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() drives the activity through onCreate, where the stub calls configureFlutterEngine,
     * so the channel handlers exist before any test reads them.
     */
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val replies = ArrayList<Any?>()

    fun open(role: String): Intent {
        activity.flutterEngine.dartExecutor.binaryMessenger.handlers["openReadAlongApp"]!!.onMethodCall(
            MethodCall("openReadAlongApp", listOf("b1", role)),
            object : MethodChannel.Result { override fun success(result: Any?) { replies.add(result) } })
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(7654, started.requestCode)
        return started.intent
    }

    @Test fun opensBook() {
        val intent = open("student")
        assertEquals("com.google.android.apps.seekh.READBOOK", intent.action)
        assertEquals("b1", intent.getStringExtra("intent_open_book_id"))
        assertFalse(intent.hasExtra("assessment_mode"))
        assertTrue(open("teacher").getBooleanExtra("assessment_mode", false))
    }

    @Test fun repliesScores() {
        val scores = Intent().putExtra("correct_words", 12).putExtra("total_time", 30)
            .putExtra("book_total_words", 40).putExtra("attempted_words", 15)
        shadowOf(activity).receiveResult(open("student"), Activity.RESULT_OK, scores)
        val book = open("student")
        // The expected list holds one reply for these two cancellations, so a second result for
        // the same call must not reply again.
        repeat(2) { shadowOf(activity).receiveResult(book, Activity.RESULT_CANCELED, null) }
        // The extras come back as one string in the order correct, time, total, attempted.
        assertEquals(listOf("[12, 30, 40, 15]", "Not successful"), replies)
    }
}

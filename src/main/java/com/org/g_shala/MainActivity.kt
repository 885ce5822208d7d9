/*
 * Bridges a Flutter method channel to an external Android activity that opens a book, then returns
 * that activity's outcome to Dart. The handler launches the activity with request code 7654 and
 * stores the pending Result. onActivityResult later answers it with a stringified score list or a
 * failure message, then clears it.
 */
package com.org.g_shala

import android.app.Activity
import android.content.Intent
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {
    private val CHANNEL = "openReadAlongApp"
    /**
     * Pending channel reply shared by the handler and onActivityResult; a newer call overwrites
     * it, so only one reply can wait at a time.
     */
    private var gResult: MethodChannel.Result?=null;

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler { call, result ->

            if (call.method == "openReadAlongApp") {
                // Expects at least two strings: the book id at index 0 and the role at index 1.
                var arguments: List<String> = call.arguments as List<String>;

                gResult=null;
                var bookId =arguments[0]

                if(arguments[1]=="student"){
                    var openApp = Intent("com.google.android.apps.seekh.READBOOK")
                        .putExtra("intent_open_book_id",bookId)
                        .putExtra("book_partner_code","YOUR_PARTNER_CODE")
                    startActivityForResult(openApp , 7654)
                }
                else{
                    // Any role other than "student" adds assessment_mode set to true.
                    var openApp = Intent("com.google.android.apps.seekh.READBOOK")
                        .putExtra("intent_open_book_id",bookId)
                        .putExtra("book_partner_code","YOUR_PARTNER_CODE")
                        .putExtra("assessment_mode",true)
                    startActivityForResult(openApp, 7654)
                }


            }
            // Answered later from onActivityResult
            gResult=result
            }}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other launches are ignored and leave the pending reply untouched.
        if (requestCode != 7654) return
        if ( resultCode == Activity.RESULT_OK && data != null) {

            // Four extras in fixed order, e.g. "[12, 30, 40, 15]"; a missing extra becomes "null".
            var scores = listOf(data.extras?.get("correct_words").toString(),data.extras?.get("total_time").toString(),data.extras?.get("book_total_words").toString(),data.extras?.get("attempted_words").toString()).toString()
                gResult?.success(scores)



        } else {
            gResult?.success("Not successful")

        }
        // Cleared so each launch is answered at most once.
        gResult=null

    }
}

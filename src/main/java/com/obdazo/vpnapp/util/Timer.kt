package com.obdazo.vpnapp.util

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

/**
 * A countdown of [millisInFuture] ms that calls [onTick] every [countdownInterval] ms with the time
 * left, then [onFinish]. The CountDownTimer behind it is made on the main looper, so it can be
 * started from any thread, and its callbacks run there.
 */
class Timer(
    private val countdownInterval: Long,
    private val millisInFuture: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) {
    var timer: CountDownTimer? = null

    fun startTimer() {
        Handler(Looper.getMainLooper()).post {
            timer = object : CountDownTimer(millisInFuture, countdownInterval) {
                override fun onTick(millisUntilFinished: Long) = this@Timer.onTick(millisUntilFinished)

                override fun onFinish() = this@Timer.onFinish()
            }.start()
        }
    }
}

/*
 * Builds the player and a session around it when the service is created, and on destroy releases
 * the session and then the player before clearing both fields. onBind returns null, so no binder
 * is offered.
 */
package com.kestrellabs.lyrebird

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.auth.NestApi

/** Hosts the player and its media session; the session's add-items callback is NestApi's. */
class PlaybackService : Service() {
    @JvmField
    var player: r3.n1_2? = null

    @JvmField
    var session: x5.l1_2? = null

    override fun onCreate() {
        super.onCreate()
        val player = r3.n1_2(this)
        this.player = player
        session = x5.m1_2(this, player).a(NestApi()).b()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        session?.release()
        player?.release()
        session = null
        player = null
        super.onDestroy()
    }
}

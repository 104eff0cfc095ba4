/*
 * Runs the app from its launch intent under Robolectric, through the same steps a person would
 * take: login, MPIN creation, MPIN entry, loader and dashboard. At each step it prints what the
 * screen shows. Each step takes the intent the previous screen started, builds that activity and
 * then either advances the main looper's clock or waits for the stub server's answer. The steps
 * depend on one another and must run in this order. A customer is created on Backend.server first,
 * so the login request finds a known phone and password.
 */
package com.fenterio.app

import android.app.Activity
import android.os.Looper
import android.view.View
import com.fenterio.app.auth.AuthDashboardActivity
import com.fenterio.app.auth.LoginActivity
import com.fenterio.app.auth.MpinCreateActivity
import com.fenterio.app.auth.MpinLoginActivity
import com.fenterio.app.auth.typeCode
import com.fenterio.app.dashboard.DashboardActivity
import com.fenterio.app.dashboard.LoaderActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start example: the app from its launcher against the backend stand-in, worked as a person
 * would, printing each screen it reaches. Not part of the test run; start it with
 * `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Prints the screen's class name and then each visible text, with line breaks replaced by " /
     * " so every text stays on one printed line.
     */
    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}")
        visibleTexts(screen.window.decorView).forEach { println("   " + it.replace("\n", " / ")) }
    }

    /**
     * Advances the paused main looper's clock by ms, which runs work posted with a delay.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun start() {
        val server = Backend.server
        println("Backend stand-in at ${server.baseUrl}")
        val customer = Backend.newCustomer(wallet = 500, name = "Ravi Kumar")
        println("Registered customer ${customer.name}, mobile ${customer.phone}, password secret123")

        val launch = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        val splash = start(SplashActivity::class.java, launch).get()
        show(splash)
        // Lets the splash screen's delayed work run, so the next() call finds the activity it
        // started; next() throws if nothing has been started yet.
        idle(3000)

        val auth = next(splash, AuthDashboardActivity::class.java)
        show(auth)
        println("-> taps Login")
        auth.tap(R.id.loginDashboardBtn)

        val login = next(auth, LoginActivity::class.java)
        // Waits for the support number row to show, so show() prints the screen after that part
        // has appeared.
        waitUntil(what = "support number") { login.findViewById<View>(R.id.callLay).isShown }
        show(login)
        println("-> types ${customer.phone} and the password, taps Login")
        login.type(R.id.mobEdit, customer.phone)
        login.type(R.id.passwordEdit, "secret123")
        login.tap(R.id.loginBtn)

        // awaitNext, not next, because login starts the next screen only after the server answers
        // the request.
        val create = awaitNext(login, MpinCreateActivity::class.java)
        show(create)
        println("-> types MPIN 1234 twice")
        create.typeCode(R.id.mPinEdit, "1234")
        create.typeCode(R.id.mPinConfirmEdit, "1234")
        idle(1500)

        val mpin = next(create, MpinLoginActivity::class.java)
        show(mpin)
        println("-> types MPIN 1234")
        mpin.typeCode(R.id.mPinEdit, "1234")
        idle(1000)

        val loader = next(mpin, LoaderActivity::class.java)
        show(loader)
        val dash = awaitNext(loader, DashboardActivity::class.java)
        // The dashboard's game list arrives from the server; waiting for a known game's text keeps
        // the printout from showing an empty list.
        waitUntil(what = "games") { visibleTexts(dash.window.decorView).any { it.contains("Night Star") } }
        show(dash)
        println("Reached the dashboard as ${customer.name}")
    }
}

package com.fenterio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.app.api.RestManager
import com.fenterio.app.utils.AppPref
import com.fenterio.stubs.Customer
import com.fenterio.stubs.StubServer
import com.fenterio.stubs.startChat
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.time.Duration

/** One backend stand-in per test sandbox; the app is pointed at it by the server setting. */
object Backend {
    val server: StubServer by lazy {
        StubServer().also {
            it.start()
            System.setProperty("fenterio.api.url", it.baseUrl)
            System.setProperty("fenterio.chat.url", "http://127.0.0.1:${it.startChat()}")
            // Retrofit picks its callback executor by the VM's name: as on a device, callbacks
            // then run on the main looper, which the tests drive.
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform")
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }
    }

    private var phones = 9000000000L + (System.nanoTime() % 100000) * 1000

    /** A 10-digit mobile number no test has used. */
    fun freshPhone(): String = (phones++).toString()

    /** A new customer on the stand-in, with a phone number no other test uses. */
    fun newCustomer(wallet: Int = 0, name: String = "Test User", vendorCode: String = ""): Customer =
        server.addCustomer(name, freshPhone(), walletBalance = wallet, vendorCode = vendorCode)
}

val appContext: Context get() = RuntimeEnvironment.getApplication()

/** Stores the customer as login and MPIN creation leave them. */
fun signIn(customer: Customer, mpin: String = "1234") {
    val ctx = appContext
    AppPref.setUserData(ctx, Gson().toJson(customer))
    AppPref.setUserToken(ctx, Backend.server.authFor(customer.id))
    AppPref.setUserId(ctx, customer.id)
    AppPref.setUserName(ctx, customer.name)
    AppPref.setUserMob(ctx, customer.phone)
    AppPref.setUserWallet(ctx, customer.walletBalance.toString())
    AppPref.setMpin(ctx, mpin)
}

/** Runs the main looper until the condition holds, for answers that come from the stand-in. */
fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** What the device does when the app's process starts: it creates the manifest's init provider. */
fun startProcess() {
    // A device always has its ANDROID_ID; Robolectric's settings start without one.
    Settings.Secure.putString(appContext.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c20d1e84b67")
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.fenterio.app.firebaseinitprovider")
}

/**
 * Base of the tests: what a test's screens still have in flight when it ends is answered before
 * the next test's application starts, where a late callback would find no application.
 */
abstract class AppTest {
    @After
    fun settleRequests() = settle()
}

/** Waits until every request the screens sent has been answered and its callback has run. */
fun settle() {
    // The server setting is made when the stand-in starts: before RestManager first builds Retrofit.
    Backend.server
    RestManager.getInstance()
    val retrofit = RestManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit
    val client = retrofit.callFactory() as OkHttpClient
    var quiet = 0
    waitUntil(what = "the stand-in's answers") {
        val idle = client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
        quiet = if (idle) quiet + 1 else 0
        quiet >= 3
    }
}

fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
    startProcess()
    return Robolectric.buildActivity(cls, intent).setup()
}

/** The activity that [from] started last, created and shown. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
        ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
    if (intent.component?.className != cls.name) {
        throw AssertionError("Expected ${cls.simpleName}, got ${intent.component?.className}")
    }
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Waits for the stand-in's answer to start the next screen, then shows that screen. */
fun <T : Activity> awaitNext(from: Activity, cls: Class<T>): T {
    waitUntil(what = "${from.javaClass.simpleName} to start ${cls.simpleName}") {
        shadowOf(from).peekNextStartedActivity() != null
    }
    return next(from, cls)
}

/** Types into a field as a person would. */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

/** The side menu's row at [i], scrolled into view. */
fun menuRow(activity: Activity, i: Int): View {
    val rv = activity.findViewById<RecyclerView>(R.id.sideRecycler)
    // A profile answer can rebuild the menu meanwhile; its rows show after the next layout.
    waitUntil(what = "menu row $i") {
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        rv.findViewHolderForAdapterPosition(i) != null
    }
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The side menu's titles, in order. */
fun menuTitles(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return (0 until activity.findViewById<RecyclerView>(R.id.sideRecycler).adapter!!.itemCount)
        .map { menuRow(activity, it).findViewById<TextView>(R.id.menuTitleItem).text.toString() }
}

/** Taps the side menu's entry titled [title], as a person would. */
fun tapMenu(activity: Activity, title: String) {
    val i = menuTitles(activity).indexOf(title)
    assertTrue("menu has $title", i >= 0)
    menuRow(activity, i).findViewById<View>(R.id.menuLayoutItem).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Every visible text on the screen, for asserting what a person would see. */
fun visibleTexts(root: View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

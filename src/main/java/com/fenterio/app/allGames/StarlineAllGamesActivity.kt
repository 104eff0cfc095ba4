/*
 * Shows one game's dashboard of bet-type cards, working from an AllGamesModel that Gson reads out
 * of AppPref when the screen is created. On creation and on each restart, it fetches the customer
 * profile. That call stores the wallet balance and leaves for DashboardTwoActivity if betting is
 * turned off. The half sangam, full sangam and two-digit panel cards are blurred or dimmed based
 * on the stored status, but every card can still be tapped. A tap asks the server for the game's
 * current details and opens the chosen bet screen only if that fresh status is "Open", after
 * writing the details back with AppPref.setGameData.
 */
package com.fenterio.app.allGames

import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenterio.app.R
import com.fenterio.app.allGames.allModels.GameDetailResponse
import com.fenterio.app.api.RestManager
import com.fenterio.app.auth.allModels.CustomerResponseModel
import com.fenterio.app.choicePanna.ChoicePannaActivity
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityStarlineAllGamesBinding
import com.fenterio.app.doubleDigit.TwoDigitPanelActivity
import com.fenterio.app.doublePanna.DoublePannaActivity
import com.fenterio.app.doublePannaBulk.DoublePannaBulkActivity
import com.fenterio.app.dpMotor.DpMotorActivity
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.halfSangam.HalfSangamActivity
import com.fenterio.app.oddEven.OddEvenActivity
import com.fenterio.app.panelGroup.PanelGroupActivity
import com.fenterio.app.singleDigit.SingleDigitActivity
import com.fenterio.app.singleDigit.SingleDigitBulkActivity
import com.fenterio.app.singlePanna.SinglePannaActivity
import com.fenterio.app.singlePannaBulk.SinglePannaBulkActivity
import com.fenterio.app.spMotor.SpMotorActivity
import com.fenterio.app.spdptp.SpDpTpActivity
import com.fenterio.app.triplePanna.TriplePannaActivity
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarlineAllGamesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStarlineAllGamesBinding
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * Taken once from the stored model in onCreate. Only "Open", "Running for Close" and "Closed"
     * change the cards; any other value, including a difference in case or spacing, leaves them as
     * the layout defines them.
     */
    private var gameStatus: String = ""
    /**
     * Set in onCreate and never reassigned. Its id is sent with every status check, even after a
     * check has saved newer game data to AppPref.
     */
    private lateinit var gameDataModel: AllGamesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineAllGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Must run before anything reads gameDataModel, including the click handlers that
        // buttonClicks wires below.
        gameDataModel = Gson().fromJson<AllGamesModel>(
            AppPref.getGameData(this),
            object : TypeToken<AllGamesModel>() {}.type
        )

        gameStatus = gameDataModel.gameStatus

        // Formats the creation moment in the device's default time zone, with hours on a 24-hour
        // clock (HH), not 12-hour (hh).
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val c = Date()
        val strDate: String = sdf.format(c)
        currentTimeStamp = strDate

        // Uses a second Date(), so a screen opened exactly at midnight can get a todayDate one day
        // after the day in currentTimeStamp.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val c1 = Date()
        val strDate1: String = sdf1.format(c1)
        todayDate = strDate1

        // The system back action and the header icon both just finish, returning to whatever
        // activity sits below this one in the task.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        // Adds a suffix to the stored name: a stored name X is shown as "X Dashboard".
        binding.headerName.text = AppPref.getGameName(this) + " Dashboard"

        // The wallet refresh runs only when a network is detected. With no network, nothing is
        // fetched and no message is shown.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }


        // Listeners are set whatever the status, so blurred or dimmed cards still respond to taps;
        // checkGameStatusAPI decides whether anything opens.
        buttonClicks()


        // Blur (or dim on older devices) the sangam and two-digit cards unless the game is open
        when (gameStatus) {
            "Open" -> {
                // Open sets full opacity and applies no render effect.
                binding.halfSangamCard.alpha = 1F
                binding.fullSangamCard.alpha = 1F
                binding.twoDigitPanelCard.alpha = 1F
            }

            "Running for Close" -> {
                // RenderEffect exists only from API 31 (VERSION_CODES.S). Older devices dim the
                // three cards to 40% opacity instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    // One effect instance is shared by all three cards. CLAMP extends the edge
                    // pixels, so the blur does not fade to transparent at the card borders.
                    val blurEffect = RenderEffect.createBlurEffect(
                        20f,
                        20f,
                        Shader.TileMode.CLAMP
                    )
                    binding.halfSangamCard.setRenderEffect(blurEffect)
                    binding.fullSangamCard.setRenderEffect(blurEffect)
                    binding.twoDigitPanelCard.setRenderEffect(blurEffect)
                } else {
                    binding.halfSangamCard.alpha = 0.4F
                    binding.fullSangamCard.alpha = 0.4F
                    binding.twoDigitPanelCard.alpha = 0.4F
                }
            }

            "Closed" -> {
                // Closed gets exactly the same treatment as "Running for Close".
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    val blurEffect = RenderEffect.createBlurEffect(
                        20f,
                        20f,
                        Shader.TileMode.CLAMP
                    )
                    binding.halfSangamCard.setRenderEffect(blurEffect)
                    binding.fullSangamCard.setRenderEffect(blurEffect)
                    binding.twoDigitPanelCard.setRenderEffect(blurEffect)
                } else {
                    binding.halfSangamCard.alpha = 0.4F
                    binding.fullSangamCard.alpha = 0.4F
                    binding.twoDigitPanelCard.alpha = 0.4F
                }
            }
        }
    }

    /**
     * Each label must match a case in openScreen exactly, or the status check passes and nothing
     * opens. Note that spPannaAllCard and dpPannaAllCard send the "Single Panna Bulk" and "Double
     * Panna Bulk" names.
     */
    private fun buttonClicks() {
        binding.singleDigitCard.setOnClickListener {
            checkGameStatusAPI("Single Digit")
        }

        binding.singleDigitBulkCard.setOnClickListener {
            checkGameStatusAPI("Single Digit Bulk")
        }

        binding.singlePannaCard.setOnClickListener {
            checkGameStatusAPI("Single Panna")
        }

        binding.doublePannaCard.setOnClickListener {
            checkGameStatusAPI("Double Panna")
        }

        binding.triplePannaCard.setOnClickListener {
            checkGameStatusAPI("Triple Panna")
        }

        binding.halfSangamCard.setOnClickListener {
            checkGameStatusAPI("Half Sangam")
        }

        binding.fullSangamCard.setOnClickListener {
            checkGameStatusAPI("Full Sangam")
        }

        binding.spPannaAllCard.setOnClickListener {
            checkGameStatusAPI("Single Panna Bulk")
        }

        binding.dpPannaAllCard.setOnClickListener {
            checkGameStatusAPI("Double Panna Bulk")
        }

        binding.spMotorCard.setOnClickListener {
            checkGameStatusAPI("SP Motor")
        }

        binding.dpMotorCard.setOnClickListener {
            checkGameStatusAPI("DP Motor")
        }

        binding.oddEvenCard.setOnClickListener {
            checkGameStatusAPI("Odd Even")
        }

        binding.twoDigitPanelCard.setOnClickListener {
            checkGameStatusAPI("Two Digit Panel")
        }

        binding.choicePannaCard.setOnClickListener {
            checkGameStatusAPI("Choice Panna")
        }

        binding.spdptpCard.setOnClickListener {
            checkGameStatusAPI("SP DP TP")
        }

        binding.panelGroupCard.setOnClickListener {
            checkGameStatusAPI("Panel Group")
        }

    }

    /**
     * Shows a progress dialog, then fetches the game with the user token and gameDataModel.id.
     * Retrofit on Android runs these callbacks on the main thread, which is why they can show
     * Toasts and start activities directly.
     */
    private fun checkGameStatusAPI(screenName: String) {
        CommonUtil.showProgressDialog(this)
        val api = RestManager.getInstance()
        val call: Call<GameDetailResponse> = api.gameDetail(
            AppPref.getUserToken(this),
            gameDataModel.id
        )

        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                // Only a 200 with status "success" and a fresh gameStatus of exactly "Open" goes
                // on to a screen. Both a non-success status and a non-open game show the same
                // "closed" Toast.
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    val gameDetailResponse: GameDetailResponse? = response.body()
                    if (gameDetailResponse!!.status == "success") {
                        if (gameDetailResponse.data.game.gameStatus == "Open") {

                            // Serializes the fresh game using the raw class of AllGamesModel, the
                            // same type onCreate parses, so a later instance of this screen can
                            // read it back.
                            val gameModel: String = Gson().toJson(
                                gameDetailResponse.data.game, object :
                                    TypeToken<AllGamesModel>() {}.rawType
                            )

                            AppPref.setGameData(this@StarlineAllGamesActivity, gameModel)
                            openScreen(screenName, gameDetailResponse.data.game.gameStatus)
                        } else {
                            Toast.makeText(
                                this@StarlineAllGamesActivity,
                                "Betting is closed now. Come back later!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@StarlineAllGamesActivity,
                            "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@StarlineAllGamesActivity)
                } else {
                    // Other codes show the "message" field of the JSON error body. If the body is
                    // missing or not JSON, the generic server_error text is shown.
                    CommonUtil.hideProgressDialog()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@StarlineAllGamesActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@StarlineAllGamesActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Covers no connection, timeouts and bodies that cannot be converted. Each of these
            // hides the dialog and shows the generic server_error text.
            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@StarlineAllGamesActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Starts the activity without finishing this one. When the bet screen is closed, the user
     * lands back here and onRestart refreshes the wallet.
     */
    private fun openScreen(screenName: String, gameStatus: String) {
        when (screenName) {
            "Choice Panna" -> startActivity(Intent(this, ChoicePannaActivity::class.java))
            "Double Panna Bulk" -> startActivity(Intent(this, DoublePannaBulkActivity::class.java))
            "Triple Panna" -> startActivity(Intent(this, TriplePannaActivity::class.java))
            "Double Panna" -> startActivity(Intent(this, DoublePannaActivity::class.java))
            "Single Panna Bulk" -> startActivity(Intent(this, SinglePannaBulkActivity::class.java))
            "Two Digit Panel" -> startActivity(Intent(this, TwoDigitPanelActivity::class.java))
            "Single Digit" -> startActivity(Intent(this, SingleDigitActivity::class.java))
            "Single Panna" -> startActivity(Intent(this, SinglePannaActivity::class.java))
            "Panel Group" -> startActivity(Intent(this, PanelGroupActivity::class.java))
            "DP Motor" -> startActivity(Intent(this, DpMotorActivity::class.java))
            "Odd Even" -> startActivity(Intent(this, OddEvenActivity::class.java))
            "Single Digit Bulk" -> startActivity(Intent(this, SingleDigitBulkActivity::class.java))
            "SP DP TP" -> startActivity(Intent(this, SpDpTpActivity::class.java))
            "SP Motor" -> startActivity(Intent(this, SpMotorActivity::class.java))
            "Half Sangam" -> startActivity(Intent(this, HalfSangamActivity::class.java))
            "Full Sangam" -> startActivity(Intent(this, FullSangamActivity::class.java))
        }
    }

    /**
     * Refreshes the wallet balance and re-checks the betting flag each time the user comes back
     * from another screen, if a network is detected.
     */
    override fun onRestart() {
        super.onRestart()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }
    }

    /**
     * Runs without a progress dialog. On "success", it saves walletBalance as a string in AppPref.
     * If isBettingEnabled is false, it replaces this screen with DashboardTwoActivity.
     */
    private fun getWalletInfoAPI() {
        val api = RestManager.getInstance()
        val call: Call<CustomerResponseModel> = api.customerProfile(
            AppPref.getUserToken(this)
        )

        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    val profile: CustomerResponseModel? = response.body()
                    if (profile!!.status == "success") {
                        AppPref.setUserWallet(this@StarlineAllGamesActivity, profile.data.customer.walletBalance.toString())

                        // Calling finish after starting the dashboard removes this screen from the
                        // back stack, so back cannot return to it.
                        if (!profile.data.customer.isBettingEnabled) {
                            startActivity(
                                Intent(
                                    this@StarlineAllGamesActivity,
                                    DashboardTwoActivity::class.java
                                )
                            )
                            finish()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@StarlineAllGamesActivity)
                } else {
                    // Unlike the status check, an error body that is missing or not JSON here
                    // produces no message at all.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@StarlineAllGamesActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            // A failed call shows the generic error and leaves the wallet value already saved in
            // AppPref unchanged.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    this@StarlineAllGamesActivity,
                    getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Back simply finishes, the same as the dispatcher callback and the header icon.
     */
    override fun onBackPressed() {
        finish()
    }
}

/*
 * Shows the menu of bet types for one game, built from a game object cached as JSON in AppPref,
 * and sends each card tap through a fresh game-detail request before any entry screen opens.
 * onCreate restores the cached AllGamesModel, blurs or dims eight of the cards when the cached
 * status is not "Open", attaches a listener to every card and refreshes the wallet. A tap calls
 * checkGameStatusAPI, which fetches the game by the cached id, stores the returned copy back
 * through AppPref.setGameData and passes the card label and the fresh status to openScreen.
 * getWalletInfoAPI runs on create and again in onRestart. When the customer has betting disabled,
 * it moves the user to DashboardTwoActivity and finishes this screen.
 */
package com.fenterio.app.allGames

import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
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
import com.fenterio.app.databinding.ActivityAllGamesBinding
import com.fenterio.app.digitBasedJodi.DigitBasedJodiActivity
import com.fenterio.app.doubleDigit.DoubleDigitActivity
import com.fenterio.app.doubleDigit.DoubleDigitBulkActivity
import com.fenterio.app.doubleDigit.TwoDigitPanelActivity
import com.fenterio.app.doublePanna.DoublePannaActivity
import com.fenterio.app.doublePannaBulk.DoublePannaBulkActivity
import com.fenterio.app.dpMotor.DpMotorActivity
import com.fenterio.app.fullSangam.FullSangamActivity
import com.fenterio.app.grpJodi.GroupJodiActivity
import com.fenterio.app.halfSangam.HalfSangamActivity
import com.fenterio.app.oddEven.OddEvenActivity
import com.fenterio.app.panelGroup.PanelGroupActivity
import com.fenterio.app.redBracket.RedBracketActivity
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

/**
 * Holds the view binding and the game read in onCreate. Network results come back through Retrofit
 * callbacks, which touch views and start activities through this@AllGamesActivity.
 */
class AllGamesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAllGamesBinding
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * Status taken from the cached game when the screen is created, and used only to style the
     * cards in onCreate. The tap path does not read this field: it uses the status from the server
     * response, passed into openScreen as a parameter with the same name.
     */
    private var gameStatus: String = ""
    /**
     * Set in onCreate before buttonClicks attaches any listener, so every later read of
     * gameDataModel.id happens after assignment. The field is not reassigned when
     * checkGameStatusAPI stores a newer copy, so every tap requests the same id.
     */
    private lateinit var gameDataModel: AllGamesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val gson = Gson()
        val json: String? = AppPref.getGameData(this)
        // The TypeToken gives Gson the target type AllGamesModel, so the stored string is parsed
        // into that class. checkGameStatusAPI serialises the fresh game with the same type before
        // storing it.
        val type = object : TypeToken<AllGamesModel?>() {}.type
        gameDataModel = gson.fromJson(json, type)
        gameStatus = gameDataModel.gameStatus
        currentTimeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        todayDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // This dispatcher callback and the deprecated onBackPressed override both just call
        // finish(), so back leaves this screen the same way whichever path handles it.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        // The header is the stored game name with " Dashboard" appended. For example, a stored
        // name "Morning" would show as "Morning Dashboard".
        binding.headerName.text = AppPref.getGameName(this) + " Dashboard"
        // The wallet refresh is skipped with no retry when no network is reported. onRestart makes
        // the same check the next time the activity comes back to the foreground.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }
        // Listeners go on every card, the dimmed ones included, so a blurred card still starts a
        // game-detail request when tapped. openScreen then decides from the fresh status whether
        // it opens anything.
        buttonClicks()
        // Only these three exact strings change the cards. Any other status leaves all cards at
        // their layout defaults. "Open" sets alpha to 1.0 explicitly for the same eight cards that
        // the other two branches blur or dim.
        when (gameStatus) {
            "Open" -> {
                binding.doubleDigitCard.alpha = 1.0f
                binding.doubleDigitBulkCard.alpha = 1.0f
                binding.halfSangamCard.alpha = 1.0f
                binding.fullSangamCard.alpha = 1.0f
                binding.groupJodiCard.alpha = 1.0f
                binding.digitBasedJodiCard.alpha = 1.0f
                binding.redBracketCard.alpha = 1.0f
                binding.twoDigitPanelCard.alpha = 1.0f
            }
            "Running for Close" -> {
                // RenderEffect exists from API 31 (Android S), so those devices get a blur of
                // radius 20 on both axes with CLAMP edge handling, and one effect instance is
                // shared by all eight views. Older devices get alpha 0.4 instead, which draws each
                // card at 40% opacity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val blurRenderEffect = RenderEffect.createBlurEffect(
                        20f, 20f, Shader.TileMode.CLAMP
                    )
                    binding.doubleDigitCard.setRenderEffect(blurRenderEffect)
                    binding.doubleDigitBulkCard.setRenderEffect(blurRenderEffect)
                    binding.halfSangamCard.setRenderEffect(blurRenderEffect)
                    binding.fullSangamCard.setRenderEffect(blurRenderEffect)
                    binding.groupJodiCard.setRenderEffect(blurRenderEffect)
                    binding.digitBasedJodiCard.setRenderEffect(blurRenderEffect)
                    binding.redBracketCard.setRenderEffect(blurRenderEffect)
                    binding.twoDigitPanelCard.setRenderEffect(blurRenderEffect)
                } else {
                    binding.doubleDigitCard.alpha = 0.4f
                    binding.doubleDigitBulkCard.alpha = 0.4f
                    binding.halfSangamCard.alpha = 0.4f
                    binding.fullSangamCard.alpha = 0.4f
                    binding.groupJodiCard.alpha = 0.4f
                    binding.digitBasedJodiCard.alpha = 0.4f
                    binding.redBracketCard.alpha = 0.4f
                    binding.twoDigitPanelCard.alpha = 0.4f
                }
            }
            "Closed" -> {
                // "Closed" styles the cards exactly as "Running for Close" does. The two states
                // differ only in the message openScreen shows after a tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val blurRenderEffect = RenderEffect.createBlurEffect(
                        20f, 20f, Shader.TileMode.CLAMP
                    )
                    binding.doubleDigitCard.setRenderEffect(blurRenderEffect)
                    binding.doubleDigitBulkCard.setRenderEffect(blurRenderEffect)
                    binding.halfSangamCard.setRenderEffect(blurRenderEffect)
                    binding.fullSangamCard.setRenderEffect(blurRenderEffect)
                    binding.groupJodiCard.setRenderEffect(blurRenderEffect)
                    binding.digitBasedJodiCard.setRenderEffect(blurRenderEffect)
                    binding.redBracketCard.setRenderEffect(blurRenderEffect)
                    binding.twoDigitPanelCard.setRenderEffect(blurRenderEffect)
                } else {
                    binding.doubleDigitCard.alpha = 0.4f
                    binding.doubleDigitBulkCard.alpha = 0.4f
                    binding.halfSangamCard.alpha = 0.4f
                    binding.fullSangamCard.alpha = 0.4f
                    binding.groupJodiCard.alpha = 0.4f
                    binding.digitBasedJodiCard.alpha = 0.4f
                    binding.redBracketCard.alpha = 0.4f
                    binding.twoDigitPanelCard.alpha = 0.4f
                }
            }
        }
    }

    /**
     * Each card sends a fixed label to checkGameStatusAPI, and the label must match a key in
     * openScreen's when exactly. For example, doubleDigitCard sends "Jodi Digit", which leads to
     * DoubleDigitActivity. A label with no matching key still makes the request and stores the
     * game, but nothing opens.
     */
    private fun buttonClicks() {
        binding.singleDigitCard.setOnClickListener {
            checkGameStatusAPI("Single Digit")
        }
        binding.singleDigitBulkCard.setOnClickListener {
            checkGameStatusAPI("Single Digit Bulk")
        }
        binding.doubleDigitCard.setOnClickListener {
            checkGameStatusAPI("Jodi Digit")
        }
        binding.doubleDigitBulkCard.setOnClickListener {
            checkGameStatusAPI("Jodi Digit Bulk")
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
        // The label does not follow the view id: spPannaAllCard maps to "Single Panna Bulk", and
        // dpPannaAllCard below maps to "Double Panna Bulk".
        binding.spPannaAllCard.setOnClickListener {
            checkGameStatusAPI("Single Panna Bulk")
        }
        binding.dpPannaAllCard.setOnClickListener {
            checkGameStatusAPI("Double Panna Bulk")
        }
        binding.groupJodiCard.setOnClickListener {
            checkGameStatusAPI("Group Jodi")
        }
        binding.digitBasedJodiCard.setOnClickListener {
            checkGameStatusAPI("Digit Based Jodi")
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
        binding.redBracketCard.setOnClickListener {
            checkGameStatusAPI("Red Bracket")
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
     * Shows a progress dialog, then asks the server for the current state of the cached game
     * before any entry screen may open. The dialog is hidden on a 200 response, on other non-401
     * codes and on network failure. The 401 case is handed to CommonUtil.notAuthorized.
     */
    private fun checkGameStatusAPI(screenName: String) {
        CommonUtil.showProgressDialog(this@AllGamesActivity)
        val apiService = RestManager.getInstance()
        // The request sends the stored user token and the id of the game cached in onCreate.
        val call: Call<GameDetailResponse> = apiService.gameDetail(
            AppPref.getUserToken(this@AllGamesActivity), gameDataModel.id
        )
        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()
                    // For HTTP 200 the body is read with !!, so the response model is expected to
                    // be present on success.
                    val gameDetailResponse: GameDetailResponse = response.body()!!
                    // Any status other than "success" shows the same "closed" message as a closed
                    // game. The cache is left unchanged and nothing opens.
                    if (gameDetailResponse.status == "success") {
                        // Only "Open" and "Running for Close" go on. For example, a fresh status
                        // of "Closed" shows the closed message here and never reaches openScreen.
                        if (gameDetailResponse.data.game.gameStatus == "Open" || gameDetailResponse.data.game.gameStatus == "Running for Close") {
                            val gson = Gson()
                            val json: String = gson.toJson(
                                gameDetailResponse.data.game,
                                object : TypeToken<AllGamesModel?>() {}.type
                            )
                            // The fresh game is stored before openScreen runs, so the write is
                            // done by the time any entry screen is started.
                            AppPref.setGameData(this@AllGamesActivity, json)
                            // openScreen gets the status just returned, not the field read in
                            // onCreate. A game that changed state since the screen was built is
                            // therefore routed by its current state.
                            openScreen(screenName, gameDetailResponse.data.game.gameStatus)
                        } else {
                            Toast.makeText(
                                this@AllGamesActivity, "Betting is closed now. Come back later!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@AllGamesActivity, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (response.code() == 401) {
                    // On 401 the outcome is left to CommonUtil.notAuthorized.
                    CommonUtil.notAuthorized(this@AllGamesActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // The error body is expected to be JSON with a "message" field. If it is
                        // missing, unreadable or not JSON, the generic server_error text is
                        // shown instead.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@AllGamesActivity, jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@AllGamesActivity, getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // A transport failure (no connection, timeout, parse error) hides the dialog and shows
            // the generic server_error text for a short time.
            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()
                Toast.makeText(
                    this@AllGamesActivity, getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Maps the card label to an entry screen. Thirteen labels start their activity whatever the
     * status. Eight labels open their screen only on "Open": Jodi Digit, Jodi Digit Bulk, Half
     * Sangam, Full Sangam, Group Jodi, Digit Based Jodi, Red Bracket and Two Digit Panel, the same
     * eight cards onCreate blurs. Each Intent carries no extras.
     */
    private fun openScreen(screenName: String, gameStatus: String) {
        when (screenName) {
            "Single Digit" -> {
                val intent = Intent(this, SingleDigitActivity::class.java)
                startActivity(intent)
            }
            "Single Panna" -> {
                val intent = Intent(this, SinglePannaActivity::class.java)
                startActivity(intent)
            }
            "Double Panna" -> {
                val intent = Intent(this, DoublePannaActivity::class.java)
                startActivity(intent)
            }
            "Triple Panna" -> {
                val intent = Intent(this, TriplePannaActivity::class.java)
                startActivity(intent)
            }
            "SP Motor" -> {
                val intent = Intent(this, SpMotorActivity::class.java)
                startActivity(intent)
            }
            "DP Motor" -> {
                val intent = Intent(this, DpMotorActivity::class.java)
                startActivity(intent)
            }
            "Odd Even" -> {
                val intent = Intent(this, OddEvenActivity::class.java)
                startActivity(intent)
            }
            "SP DP TP" -> {
                val intent = Intent(this, SpDpTpActivity::class.java)
                startActivity(intent)
            }
            "Jodi Digit" -> {
                // For example, tapping the Jodi Digit card while the server reports "Running for
                // Close" passes checkGameStatusAPI's filter and stores the game. It then lands
                // here and shows the running-for-close message instead of opening
                // DoubleDigitActivity.
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, DoubleDigitActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Jodi Digit Bulk" -> {
                // Same status gate as "Jodi Digit", for the bulk entry screen.
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, DoubleDigitBulkActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Single Digit Bulk" -> {
                val intent = Intent(this, SingleDigitBulkActivity::class.java)
                startActivity(intent)
            }
            "Single Panna Bulk" -> {
                val intent = Intent(this, SinglePannaBulkActivity::class.java)
                startActivity(intent)
            }
            "Double Panna Bulk" -> {
                val intent = Intent(this, DoublePannaBulkActivity::class.java)
                startActivity(intent)
            }
            "Half Sangam" -> {
                // Half Sangam and the cases after it repeat the gate: the screen opens only on
                // "Open", and the other two states show a message.
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, HalfSangamActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Full Sangam" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, FullSangamActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Group Jodi" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, GroupJodiActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Digit Based Jodi" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, DigitBasedJodiActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Red Bracket" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, RedBracketActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Two Digit Panel" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(this, TwoDigitPanelActivity::class.java)
                        startActivity(intent)
                    }
                    "Running for Close" -> {
                        Toast.makeText(this, "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                    "Closed" -> {
                        Toast.makeText(this, "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Choice Panna" -> {
                // Choice Panna and Panel Group open on either status that checkGameStatusAPI lets
                // through.
                val intent = Intent(this, ChoicePannaActivity::class.java)
                startActivity(intent)
            }
            "Panel Group" -> {
                val intent = Intent(this, PanelGroupActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs when the activity comes back after being stopped, for example on returning from a
     * screen that openScreen started. The wallet and the betting-enabled flag are re-read so this
     * menu reflects any change made meanwhile.
     */
    override fun onRestart() {
        super.onRestart()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }
    }

    /**
     * Fetches the customer profile with the stored token, without a progress dialog. It stores the
     * wallet balance and closes this screen when betting is disabled for the customer. Called from
     * onCreate and onRestart.
     */
    private fun getWalletInfoAPI() {
        val apiService = RestManager.getInstance()
        val call: Call<CustomerResponseModel> = apiService.customerProfile(
            AppPref.getUserToken(this@AllGamesActivity)
        )
        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    // For HTTP 200 the body is read with !!, so the profile is expected to be
                    // present on success.
                    val profile: CustomerResponseModel = response.body()!!
                    if (profile.status == "success") {
                        // The balance is stored as its toString() form, so readers of AppPref get
                        // a string rather than a number.
                        AppPref.setUserWallet(
                            this@AllGamesActivity,
                            profile.data.customer.walletBalance.toString()
                        )
                        // When the server reports betting disabled, the user is sent to
                        // DashboardTwoActivity and this activity finishes, so the menu cannot be
                        // used. Nothing happens when betting is enabled.
                        if (!profile.data.customer.isBettingEnabled) {
                            startActivity(Intent(this@AllGamesActivity,
                                DashboardTwoActivity::class.java))
                            finish()
                        }
                    }
                } else if (response.code() == 401) {
                    // Same 401 handling as in checkGameStatusAPI.
                    CommonUtil.notAuthorized(this@AllGamesActivity)
                } else {
                    // Like the game-detail error path, but a message is shown only when the
                    // error body parses and holds "message".
                    try {
                        // The error body is expected to be JSON with a "message" field, as in
                        // checkGameStatusAPI.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@AllGamesActivity, jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            // A transport failure on the wallet call shows the generic server_error text. The menu
            // stays usable with the previously stored balance.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    this@AllGamesActivity, getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Legacy back handling kept alongside the dispatcher callback registered in onCreate. It calls
     * finish() directly, without super, so back behaves the same as the back icon.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}

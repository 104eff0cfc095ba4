/*
 * Shows one stored game's dashboard of four betting cards and blurs or dims them by the game's
 * saved status. A tap on a card first asks the server for the game's current status, and only
 * opens the matching betting screen if that status is "Open". onCreate parses the saved game JSON
 * into gameDataModel before it registers the card listeners, because every status request sends
 * that model's id. checkGameStatusAPI saves the server's copy of the game and then hands off to
 * openScreen. getWalletInfoAPI runs on create and on every restart; it stores the wallet balance
 * and sends the user to DashboardTwoActivity when betting is disabled for the account.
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
import com.fenterio.app.dashboard.DashboardTwoActivity
import com.fenterio.app.dashboard.allModels.AllGamesModel
import com.fenterio.app.databinding.ActivityJackpotAllGamesBinding
import com.fenterio.app.digitBasedJodi.DigitBasedJodiActivity
import com.fenterio.app.doubleDigit.DoubleDigitActivity
import com.fenterio.app.doubleDigit.DoubleDigitBulkActivity
import com.fenterio.app.grpJodi.GroupJodiActivity
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import com.fenterio.app.utils.InternetConnectionCheck
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JackpotAllGamesActivity : AppCompatActivity() {

    /**
     * Set in onCreate before setContentView, so every view access later in the class goes through
     * this binding.
     */
    private lateinit var binding: ActivityJackpotAllGamesBinding

    /**
     * Both strings come from the device clock, are formatted once in onCreate and are not
     * refreshed when the activity restarts.
     */
    private var currentTimeStamp: String = ""
    private var todayDate: String = ""
    /**
     * A copy of the status saved with the game when onCreate ran; it only chooses the card
     * styling, while the tap checks use the server's status instead.
     */
    private var gameStatus: String = ""

    /**
     * Parsed from the game JSON saved in AppPref; its id identifies the game in every gameDetail
     * request.
     */
    private lateinit var gameDataModel: AllGamesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJackpotAllGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gameString = AppPref.getGameData(this)
        val gameType = object : TypeToken<AllGamesModel>() {}.type
        gameDataModel = Gson().fromJson(gameString, gameType)

        gameStatus = gameDataModel.gameStatus

        // With no Locale argument, SimpleDateFormat uses the device's default locale and time
        // zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate: String = sdf.format(Date())
        currentTimeStamp = currentDate

        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val currentDate1: String = sdf1.format(Date())
        todayDate = currentDate1

        // The callback has no lifecycle owner and starts enabled, so a back press finishes the
        // activity; the onBackPressed override at the end also calls finish(), so back closes this
        // screen whichever path handles it.
        onBackPressedDispatcher.addCallback(null, true) {
            finish()
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.headerName.text =  AppPref.getGameName(this) + " Dashboard"

        // When offline, no wallet request is made and nothing is retried until onRestart.
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }

        // Styling below never removes these listeners, so dimmed or blurred cards still take taps
        // and rely on the server check to refuse them.
        buttonClicks()

        // Unavailable games are blurred on Android 12+ and dimmed on older versions
        when (gameStatus) {
            "Open" -> {
                // "Open" restores full opacity; a status that matches none of the three strings
                // leaves the cards as the layout defines them.
                binding.doubleDigitCard.alpha = 1.0f
                binding.doubleDigitBulkCard.alpha = 1.0f
                binding.groupJodiCard.alpha = 1.0f
                binding.digitBasedJodiCard.alpha = 1.0f
            }
            "Running for Close" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // RenderEffect exists only on API 31 (S) and later; one blur of radius 20 on
                    // both axes, with CLAMP edges, is shared by all four cards.
                    val blurEffect = RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP)

                    binding.doubleDigitCard.setRenderEffect(blurEffect)
                    binding.doubleDigitBulkCard.setRenderEffect(blurEffect)
                    binding.groupJodiCard.setRenderEffect(blurEffect)
                    binding.digitBasedJodiCard.setRenderEffect(blurEffect)
                } else {
                    // Below API 31 the cards drop to 40% opacity instead of blurring.
                    binding.doubleDigitCard.alpha = 0.4f
                    binding.doubleDigitBulkCard.alpha = 0.4f
                    binding.groupJodiCard.alpha = 0.4f
                    binding.digitBasedJodiCard.alpha = 0.4f
                }
            }
            "Closed" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val blurEffect = RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP)

                    binding.doubleDigitCard.setRenderEffect(blurEffect)
                    binding.doubleDigitBulkCard.setRenderEffect(blurEffect)
                    binding.groupJodiCard.setRenderEffect(blurEffect)
                    binding.digitBasedJodiCard.setRenderEffect(blurEffect)
                } else {
                    binding.doubleDigitCard.alpha = 0.4f
                    binding.doubleDigitBulkCard.alpha = 0.4f
                    binding.groupJodiCard.alpha = 0.4f
                    binding.digitBasedJodiCard.alpha = 0.4f
                }
            }
        }
    }

    /**
     * Each card passes a screen name that must match a key in openScreen's when exactly; any other
     * string opens nothing.
     */
    private fun buttonClicks() {
        binding.doubleDigitCard.setOnClickListener {
            checkGameStatusAPI("Jodi Digit")
        }

        binding.doubleDigitBulkCard.setOnClickListener {
            checkGameStatusAPI("Jodi Digit Bulk")
        }

        binding.groupJodiCard.setOnClickListener {
            checkGameStatusAPI("Group Jodi")
        }

        binding.digitBasedJodiCard.setOnClickListener {
            checkGameStatusAPI("Digit Based Jodi")
        }
    }

    /**
     * Retrofit delivers these callbacks on the main thread, so the toasts and startActivity calls
     * inside them run on the UI thread.
     */
    private fun checkGameStatusAPI(screenName: String) {
        // The progress dialog is hidden on every response and on onFailure.
        CommonUtil.showProgressDialog(this)
        val call: Call<GameDetailResponse> =
            RestManager.getInstance().gameDetail(AppPref.getUserToken(this), gameDataModel.id)

        call.enqueue(object : Callback<GameDetailResponse> {
            override fun onResponse(
                call: Call<GameDetailResponse>,
                response: Response<GameDetailResponse>
            ) {
                if (response.code() == 200) {
                    CommonUtil.hideProgressDialog()

                    // A 200 response is expected to carry a body; the !! throws if it is empty.
                    val gameDetailResponse: GameDetailResponse = response.body()!!

                    if (gameDetailResponse.status == "success") {
                        // Only "Open" gets past this check, so openScreen receives "Open" from
                        // this call and its other status branches are not taken here.
                        if (gameDetailResponse.data.game.gameStatus == "Open") {
                            // Overwrites the saved game JSON with the server's copy before the
                            // betting screen starts; this activity's gameDataModel keeps the copy
                            // parsed in onCreate.
                            val gameToJson: String = Gson().toJson(
                                gameDetailResponse.data.game,
                                object : TypeToken<AllGamesModel>() {}.rawType
                            )

                            AppPref.setGameData(this@JackpotAllGamesActivity, gameToJson)

                            openScreen(screenName, gameDetailResponse.data.game.gameStatus)
                        } else {
                            Toast.makeText(
                                this@JackpotAllGamesActivity,
                                "Betting is closed now. Come back later!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // A reply whose status is not "success" shows the same closed message as a
                        // game that is not open.
                        Toast.makeText(
                            this@JackpotAllGamesActivity,
                            "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (response.code() == 401) {
                    // A 401 goes only to notAuthorized; this branch shows no toast of its own.
                    CommonUtil.notAuthorized(this@JackpotAllGamesActivity)
                } else {
                    CommonUtil.hideProgressDialog()
                    try {
                        // The error body is expected to be JSON with a "message" key. A missing
                        // body, invalid JSON or a missing key shows the generic server_error text.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@JackpotAllGamesActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@JackpotAllGamesActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<GameDetailResponse>, t: Throwable) {
                CommonUtil.hideProgressDialog()

                Toast.makeText(
                    this@JackpotAllGamesActivity, getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * A two-level lookup: the card name picks the target activity and the status picks whether to
     * start it or show a toast. For example, ("Group Jodi", "Open") starts GroupJodiActivity,
     * while ("Group Jodi", "Closed") shows the closed toast. An unknown name or status does
     * nothing, and the intents carry no extras.
     */
    private fun openScreen(screenName: String, gameStatus: String) {
        when (screenName) {
            "Jodi Digit" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent =
                            Intent(
                                this,
                                DoubleDigitActivity::class.java
                            )
                        startActivity(intent)
                    }

                    "Running for Close" -> {
                        Toast.makeText(
                            this,
                            "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    "Closed" -> {
                        Toast.makeText(
                            this,
                            "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            "Jodi Digit Bulk" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent =
                            Intent(
                                this,
                                DoubleDigitBulkActivity::class.java
                            )
                        startActivity(intent)
                    }

                    "Running for Close" -> {
                        Toast.makeText(
                            this,
                            "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    "Closed" -> {
                        Toast.makeText(
                            this,
                            "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            "Group Jodi" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(
                            this,
                            GroupJodiActivity::class.java
                        )
                        startActivity(intent)
                    }

                    "Running for Close" -> {
                        Toast.makeText(
                            this,
                            "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    "Closed" -> {
                        Toast.makeText(
                            this,
                            "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            "Digit Based Jodi" -> {
                when (gameStatus) {
                    "Open" -> {
                        val intent = Intent(
                            this,
                            DigitBasedJodiActivity::class.java
                        )
                        startActivity(intent)
                    }

                    "Running for Close" -> {
                        Toast.makeText(
                            this,
                            "Betting is running for close. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    "Closed" -> {
                        Toast.makeText(
                            this,
                            "Betting is closed now. Come back later!",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Runs each time the activity returns from the stopped state, for example after a betting
     * screen closes, so the balance and the betting flag are checked again.
     */
    override fun onRestart() {
        super.onRestart()
        if (InternetConnectionCheck.isNetworkAvailable(this)) {
            getWalletInfoAPI()
        }
    }

    /**
     * Unlike checkGameStatusAPI, this request shows no progress dialog. On success it saves
     * walletBalance as a string and checks isBettingEnabled.
     */
    private fun getWalletInfoAPI() {
        val call: Call<CustomerResponseModel> =
            RestManager.getInstance().customerProfile(AppPref.getUserToken(this))

        call.enqueue(object : Callback<CustomerResponseModel> {
            override fun onResponse(
                call: Call<CustomerResponseModel>,
                response: Response<CustomerResponseModel>
            ) {
                if (response.code() == 200) {
                    // As in the status request, a 200 response must carry a body or the !! throws.
                    val walletInfoResponse: CustomerResponseModel = response.body()!!

                    if (walletInfoResponse.status == "success") {
                        AppPref.setUserWallet(
                            this@JackpotAllGamesActivity,
                            walletInfoResponse.data.customer.walletBalance.toString()
                        )

                        // When betting is disabled, DashboardTwoActivity is started and this
                        // activity is finished, so back does not return to it.
                        if (!walletInfoResponse.data.customer.isBettingEnabled) {
                            startActivity(
                                Intent(
                                    this@JackpotAllGamesActivity,
                                    DashboardTwoActivity::class.java
                                )
                            )
                            finish()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@JackpotAllGamesActivity)
                } else {
                    // Here an unreadable or missing error body is swallowed by the empty catch, so
                    // the user sees nothing, unlike the server_error toast in checkGameStatusAPI.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            this@JackpotAllGamesActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            // A network failure shows a short generic error toast; the wallet is not fetched again
            // until the next onRestart.
            override fun onFailure(call: Call<CustomerResponseModel>, t: Throwable) {
                Toast.makeText(
                    this@JackpotAllGamesActivity, getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Calls finish() directly rather than passing the press to the dispatcher, so the result is
     * the same as the registered callback.
     */
    override fun onBackPressed() {
        finish()
    }
}

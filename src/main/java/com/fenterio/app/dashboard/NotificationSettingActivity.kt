/*
 * Shows and edits per-game notification settings for three categories (MAIN, STARLINE, JACKPOT),
 * picked with a tab strip. Each tab selection loads that category from the server, sets the
 * category's master switch from isAllEnabled, and rebuilds the game list adapter over the shared
 * gameList. Tapping a master switch sends one status for every loaded game, while
 * updateSingleNotificationSettingAPI sends one game, and both reload the category after a success
 * reply. The two update methods share selectedGameList as their request buffer, and every request
 * shows the loader until its callback runs.
 */
package com.fenterio.app.dashboard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.fenterio.app.R
import com.fenterio.app.api.RestManager
import com.fenterio.app.dashboard.allModels.NotificationSettingModel
import com.fenterio.app.dashboard.allModels.NotificationSettingParam
import com.fenterio.app.dashboard.allModels.NotificationSettingParamModel
import com.fenterio.app.dashboard.allModels.NotificationSettingResponse
import com.fenterio.app.databinding.ActivityNotificationSettingBinding
import com.fenterio.app.utils.AppPref
import com.fenterio.app.utils.CommonUtil
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationSettingBinding
    /**
     * Holds the games of the most recently loaded category. It is refilled when a load returns
     * games and cleared when a load returns none, and updateNotificationSettingAPI reads it to
     * build its request.
     */
    private val gameList = ArrayList<NotificationSettingModel>()
    /**
     * Request buffer shared by both update methods. Each method clears it first, so it always
     * holds the entries of the latest update call.
     */
    private val selectedGameList = ArrayList<NotificationSettingParam>()
    /**
     * Assigned only when a load returns at least one game, so it stays unassigned while every load
     * so far has come back empty. The empty-list branch in getGamesAPI therefore reaches the
     * adapter through the RecyclerView instead of through this field.
     */
    private lateinit var notiMainGameAdapter: NotiMainGameAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader keeps this one animation; each request only toggles its visibility.
        binding.loaderAnimation.setAnimation(R.raw.loader)

        binding.backIcon.setOnClickListener { finish() }
        // A click listener runs only on user taps, not when getGamesAPI sets isChecked, so
        // refreshing a switch from the server never sends an update. By the time the listener runs
        // the switch has already toggled, so isChecked holds the state the user just chose.
        binding.mainSwitch.setOnClickListener {
            if (binding.mainSwitch.isChecked) {
                updateNotificationSettingAPI(true, "MAIN")
            } else {
                updateNotificationSettingAPI(false, "MAIN")
            }
        }
        binding.starlineSwitch.setOnClickListener {
            if (binding.starlineSwitch.isChecked) {
                updateNotificationSettingAPI(true, "STARLINE")
            } else {
                updateNotificationSettingAPI(false, "STARLINE")
            }
        }
        binding.jackpotSwitch.setOnClickListener {
            if (binding.jackpotSwitch.isChecked) {
                updateNotificationSettingAPI(true, "JACKPOT")
            } else {
                updateNotificationSettingAPI(false, "JACKPOT")
            }
        }
        binding.gameRecycler.isNestedScrollingEnabled = false
        binding.gameRecycler.layoutManager = LinearLayoutManager(this)
        // Adding a tab listener does not report the tab that is already selected, so the first
        // category is loaded here by hand. Tab 0 corresponds to MAIN.
        getGamesAPI("MAIN")

        binding.gameTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions map 0 to MAIN, 1 to STARLINE and 2 to JACKPOT, and any other position
                // does nothing. Each branch shows only its own category layout and reloads that
                // category.
                when (tab.position) {
                    0 -> {
                        binding.mainGameLay.visibility = View.VISIBLE
                        binding.starlineGameLay.visibility = View.GONE
                        binding.jackpotGameLay.visibility = View.GONE
                        getGamesAPI("MAIN")
                    }
                    1 -> {
                        binding.mainGameLay.visibility = View.GONE
                        binding.starlineGameLay.visibility = View.VISIBLE
                        binding.jackpotGameLay.visibility = View.GONE
                        getGamesAPI("STARLINE")
                    }
                    2 -> {
                        binding.mainGameLay.visibility = View.GONE
                        binding.starlineGameLay.visibility = View.GONE
                        binding.jackpotGameLay.visibility = View.VISIBLE
                        getGamesAPI("JACKPOT")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Tapping the tab that is already selected does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Loads one category and applies it to that category's switch and to the shared list. The type
     * is captured by the callback, so the reply is applied to the category it was requested for,
     * even if another tab is showing by the time it arrives.
     */
    private fun getGamesAPI(type: String) {
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call: Call<NotificationSettingResponse> =
            api.getNotificationSetting(AppPref.getUserToken(this), type)
        call.enqueue(object : Callback<NotificationSettingResponse> {
            override fun onResponse(
                call: Call<NotificationSettingResponse>, response: Response<NotificationSettingResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // Only a 200 reply whose status is "success" changes the UI. A 200 reply with any
                // other status leaves the switch and the list as they were.
                if (response.code() == 200) {
                    val notificationSettingResponse = response.body()!!
                    if (notificationSettingResponse.status == "success") {
                        // A type other than the three names changes no switch, but the list below
                        // is still refreshed.
                        when (type) {
                            "MAIN" -> {
                                if (notificationSettingResponse.data.isAllEnabled) {
                                    binding.mainSwitch.isChecked = true
                                } else {
                                    binding.mainSwitch.isChecked = false
                                }
                            }
                            "STARLINE" -> {
                                if (notificationSettingResponse.data.isAllEnabled) {
                                    binding.starlineSwitch.isChecked = true
                                } else {
                                    binding.starlineSwitch.isChecked = false
                                }
                            }
                            "JACKPOT" -> {
                                if (notificationSettingResponse.data.isAllEnabled) {
                                    binding.jackpotSwitch.isChecked = true
                                } else {
                                    binding.jackpotSwitch.isChecked = false
                                }
                            }
                        }

                        // A null or empty game list empties gameList, so the previous category's
                        // games are neither shown nor updated.
                        if (notificationSettingResponse.data.gameNotificationSettings != null
                            && notificationSettingResponse.data.gameNotificationSettings.isNotEmpty()
                        ) {
                            gameList.clear()
                            gameList.addAll(notificationSettingResponse.data.gameNotificationSettings)
                            // A new adapter is built on each load because the adapter takes the
                            // type, and the list belongs to whichever category replied last.
                            this@NotificationSettingActivity.notiMainGameAdapter =
                                NotiMainGameAdapter(this@NotificationSettingActivity, gameList, type)
                            binding.gameRecycler.adapter = notiMainGameAdapter
                        } else {
                            gameList.clear()
                            // The safe call covers an empty first load, when no adapter has been
                            // attached yet.
                            binding.gameRecycler.adapter?.notifyDataSetChanged()
                        }
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@NotificationSettingActivity)
                } else {
                    // Error bodies are read as JSON with a message field. If reading or parsing
                    // fails, the exception is swallowed and nothing is shown.
                    try {
                        val errorJson = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorJson)
                        Toast.makeText(
                            this@NotificationSettingActivity, jObjError.getString("message"), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }

            // On a network failure the switch and the list keep whatever they showed before.
            override fun onFailure(call: Call<NotificationSettingResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@NotificationSettingActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends the same status for every game currently in gameList, which holds the games from the
     * last successful load. If gameList is empty, a request with an empty list is still sent.
     */
    private fun updateNotificationSettingAPI(status: Boolean, type: String) {
        selectedGameList.clear()
        // For example, switching MAIN off while three games are loaded builds three entries, each
        // holding that game's id and false.
        for (i in gameList.indices) {
            selectedGameList.add(NotificationSettingParam(gameList[i].game.id, status))
        }
        // The loop above adds exactly one entry per game, so the sizes match and the request is
        // sent.
        if (selectedGameList.size == gameList.size) {
            val notificationSettingParamModel = NotificationSettingParamModel(selectedGameList)
            binding.loaderAnimation.visibility = View.VISIBLE
            val api = RestManager.getInstance()
            val call: Call<NotificationSettingResponse> =
                api.updateNotificationSetting(AppPref.getUserToken(this), notificationSettingParamModel)
            call.enqueue(object : Callback<NotificationSettingResponse> {
                override fun onResponse(
                    call: Call<NotificationSettingResponse>, response: Response<NotificationSettingResponse>
                ) {
                    binding.loaderAnimation.visibility = View.GONE
                    if (response.code() == 200) {
                        val notificationSettingResponse = response.body()!!
                        // On success the server's message is shown and the category is reloaded,
                        // which resets the switch and the per-game states to what the server now
                        // holds.
                        if (notificationSettingResponse.status == "success") {
                            Toast.makeText(
                                this@NotificationSettingActivity,
                                notificationSettingResponse.message,
                                Toast.LENGTH_LONG
                            ).show()
                            // refresh list
                            getGamesAPI(type)
                        }
                    } else if (response.code() == 401) {
                        CommonUtil.notAuthorized(this@NotificationSettingActivity)
                    } else {
                        try {
                            val errorJson = response.errorBody()!!.string()
                            val jObjError = JSONObject(errorJson)
                            Toast.makeText(
                                this@NotificationSettingActivity,
                                jObjError.getString("message"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // When the error body cannot be read, the category is reloaded so the
                            // switch returns to the server's state instead of keeping the user's
                            // toggle.
                            Toast.makeText(this@NotificationSettingActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                            getGamesAPI(type)
                        }
                    }
                }

                // No reload happens here, so the master switch keeps the position the user toggled
                // it to.
                override fun onFailure(call: Call<NotificationSettingResponse>, t: Throwable) {
                    binding.loaderAnimation.visibility = View.GONE
                    Toast.makeText(this@NotificationSettingActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Sends a single entry for one game. Clearing selectedGameList first drops anything a previous
     * master-switch update left there. The reply is handled as in updateNotificationSettingAPI: on
     * success it shows the server's message and reloads type.
     */
    fun updateSingleNotificationSettingAPI(gameId: String, status: Boolean, type: String) {
        selectedGameList.clear()
        selectedGameList.add(NotificationSettingParam(gameId, status))
        val notificationSettingParamModel = NotificationSettingParamModel(selectedGameList)
        binding.loaderAnimation.visibility = View.VISIBLE
        val api = RestManager.getInstance()
        val call: Call<NotificationSettingResponse> =
            api.updateNotificationSetting(AppPref.getUserToken(this), notificationSettingParamModel)
        call.enqueue(object : Callback<NotificationSettingResponse> {
            override fun onResponse(
                call: Call<NotificationSettingResponse>, response: Response<NotificationSettingResponse>
            ) {
                binding.loaderAnimation.visibility = View.GONE
                // The reload after success rebuilds the adapter, so the changed game's row comes
                // from the server's new state rather than from the local toggle.
                if (response.code() == 200) {
                    val notificationSettingResponse = response.body()!!
                    if (notificationSettingResponse.status == "success") {
                        Toast.makeText(
                            this@NotificationSettingActivity,
                            notificationSettingResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                        // refresh list
                        getGamesAPI(type)
                    }
                } else if (response.code() == 401) {
                    CommonUtil.notAuthorized(this@NotificationSettingActivity)
                } else {
                    try {
                        val errorJson = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorJson)
                        Toast.makeText(
                            this@NotificationSettingActivity,
                            jObjError.getString("message"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(this@NotificationSettingActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                        // As in the master-switch update, an unreadable error body leads to a
                        // reload so the row returns to the server's state.
                        getGamesAPI(type)
                    }
                }
            }

            // A network failure triggers no reload, so the game's row keeps whatever state the
            // user set locally.
            override fun onFailure(call: Call<NotificationSettingResponse>, t: Throwable) {
                binding.loaderAnimation.visibility = View.GONE
                Toast.makeText(this@NotificationSettingActivity, getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        })
    }
}

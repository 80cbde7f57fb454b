package com.cylavo.popthebees;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.cylavo.androidgame.framework.FileIO;
import com.cylavo.androidgame.framework.imp.AndroidFileIO;
import com.cylavo.popthebees.model.BaseGameUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;

/**
 * Creates a Main Menu Android.Activity. MainMenu starts the game and launches
 * the help menu. MainMenuActivity also allows the player to view scores and
 * achievements, toggle sound effects and music, and shows an interstitial ad
 * before the game starts.
 * 
 */ 
public class MainMenuActivity extends Activity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	private FileIO fileIO;
	private ImageView highScores;
	private ImageView achievements;
	private Button signInButton;
	/**
	 * Request codes for startActivityForResult; they must stay distinct so each result can be told
	 * apart.
	 */
	private static int RC_SIGN_IN = 9001;
	private static int REQUEST_LEADERBOARD = 9002;
	private static int REQUEST_ACHIEVEMENTS = 9093;
	private boolean mResolvingConnectionFailure = false;
	private boolean mAutoStartSignInflow = true;
	private boolean mSignInClicked = false;
	private GoogleApiClient gac;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// Settings are loaded before the buttons are built because the sound and music icons below
		// read the loaded flags.
		fileIO = new AndroidFileIO(this);
		Settings.load(fileIO);
		
		// Android requires requestWindowFeature before setContentView and throws otherwise.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_menu_activity);

		ImageView playButton = findViewById(R.id.menu_play);
		// Used to process a play button click from onCreate()
		playButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Shows the ad only if one has finished loading; the game activity starts either
				// way.
				displayInterstitial();
				
				
				Intent intent = new Intent(MainMenuActivity.this,
						com.cylavo.popthebees.PopTheBeesGame.class);
				startActivity(intent);
			}
		});
		
		
		
		highScores = findViewById(R.id.menu_high_scores);
		// Used to process a high score button click and start the intent from onCreate()
		highScores.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Clicks do nothing until the client has connected, which also covers clicks made
				// before sign-in.
				if (gac.isConnected()) {
					startActivityForResult(Games.Leaderboards
							.getLeaderboardIntent(gac,
									getString(R.string.leader_board)),
							REQUEST_LEADERBOARD);
				}
			}
		});

		ImageView helpButton = findViewById(R.id.menu_help);
		// Used to process a help button click and start the intent from onCreate()
		helpButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent help = new Intent(MainMenuActivity.this, HelpActivity.class);
				startActivity(help);				
			}
		});
		
		achievements = findViewById(R.id.menu_achievements);
		// Used to process a achievements button on click from onCreate()
		achievements.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (gac.isConnected()) {
					startActivityForResult(Games.Achievements.getAchievementsIntent(gac),
							REQUEST_ACHIEVEMENTS);	
			 }
				
			}
		});

		// Used to process a sign in button click from onCreate()
		findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSignInClicked = true;
				// The flag is set before connecting so that a failure from this attempt is
				// resolved rather than ignored.
				gac.connect();
			}

		});

		final ImageView soundEffectButton = findViewById(R.id.menu_effects);
		if (Settings.soundEnabled == true) {
		soundEffectButton.setImageResource(R.drawable.speaker_button);
	} else {
		soundEffectButton.setImageResource(R.drawable.speaker_mute_button);
	}
	soundEffectButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (Settings.soundEnabled == true) {
				Settings.soundEnabled = false;
				soundEffectButton.setImageResource(R.drawable.speaker_mute_button);
			} else {
				Settings.soundEnabled = true;
				soundEffectButton.setImageResource(R.drawable.speaker_button);
			}
		}
	});
	
	final ImageView musicButton = findViewById(R.id.menu_music);
	if (Settings.musicEnabled == true) {
		musicButton.setImageResource(R.drawable.speaker_button);
	} else {
		musicButton.setImageResource(R.drawable.speaker_mute_button);
	}
	musicButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (Settings.musicEnabled == true) {
				Settings.musicEnabled = false;
				musicButton.setImageResource(R.drawable.speaker_mute_button);
			} else {
				Settings.musicEnabled = true;
				musicButton.setImageResource(R.drawable.speaker_button);
			}
		}
	});
	// Creating a GoogleApiClient instance
			gac = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this).addApi(Plus.API)
					.addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API)
					.addScope(Games.SCOPE_GAMES).build();
		}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Disconnects only an established connection.
		if (gac.isConnected()) {
			gac.disconnect();	
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		gac.connect();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// A new ad object and request on every resume, so a fresh ad is ready after the previous
		// one was shown.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	@Override
	protected void onPause() {
		super.onPause();
		Settings.save(fileIO);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RC_SIGN_IN) {
			mResolvingConnectionFailure = false;
			if (resultCode == RESULT_OK) {
				gac.connect();
			}
		}
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	@Override
	public void onConnected(Bundle bundle) {
		// The leaderboard and achievement buttons are visible only while connected;
		// onConnectionFailed hides them again.
		findViewById(R.id.sign_in_button).setVisibility(View.GONE);
		highScores.setVisibility(View.VISIBLE);
		achievements.setVisibility(View.VISIBLE);   
		return;
	}

	

	@Override
	public void onConnectionSuspended(int i) {
		// Attempt to reconnect
		gac.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		//We get here if we fail to auto-login or when a user clicks a sign in button. 
		if (mResolvingConnectionFailure) {
			//We are currently trying to resolve a connection failure. 
			// No further action needed.
			return;
		}
		else if (mSignInClicked || mAutoStartSignInflow) {
			//Either the user clicked the sign-in button, or auto sign-in is starting. 
			// Resolve the failure.
			mAutoStartSignInflow = false;
			mSignInClicked = false;
			// Set before resolving so further failures during resolution return early. It is
			// cleared again if no resolution could be started, and the auto flag is cleared so the
			// automatic flow runs only once.
			mResolvingConnectionFailure = true;
			if (!BaseGameUtils.resolveConnectionFailure(this, gac, result,
					RC_SIGN_IN, getString(R.string.gamehelper_unknown_error))) {
				mResolvingConnectionFailure = false;
			}
		}

		// Allow the user to press the sign in button again
		highScores.setVisibility(View.GONE);
		achievements.setVisibility(View.GONE);
		findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
	}

}

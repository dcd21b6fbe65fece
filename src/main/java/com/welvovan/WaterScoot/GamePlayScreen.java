package com.welvovan.WaterScoot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class GamePlayScreen extends Scene{

	// ************* sound
	public SoundPlayer sound1;
	public SoundPlayer sound1_1;
	public SoundPlayer sound2;
	public SoundPlayer sound3;
	public SoundPlayer sound4;
	public SoundPlayer sound5;
	public SoundPlayer sound6;
	public SoundPlayer sound7;
	public SoundPlayer sound8;
	public SoundPlayer sound9;
	
	
	/* ***** Timer Logic ******* */
	
	private float brake_busted_counter = 0.0f;
	private float brakeBustedAnimDelay = 0.0f;
	
	
	/**
	 * Together with perCarPornyTail_max, this sets the dimensions of the AI splash arrays.
	 */
	private int AICarMax = 15;
	private int perCarPornyTail_max = 12;
	
	private int Max_Lane_Count = 4; // 4 Lane
	/**
	 * Field initializers run in declaration order, so Max_Lane_Count must stay declared above this
	 * line. Moved below it, the array would be sized with the default 0.
	 */
	private int[] laneArray = new int[Max_Lane_Count];
	/**
	 * This is a one-time copy taken at construction and does not follow later changes to
	 * Max_Lane_Count.
	 */
	int LaneArrayLength = Max_Lane_Count;
	
	private int AISharkMax = 10;
	
	
	// ****** Your score   and  High Score *******************
	
	private int yourScore_value = 0;
	private int highScore_value = 0;
	private float yourScore_value_progress = 0.0f;
	private float highScore_value_progress = 0.0f;
	
	
	// ************** PLAYER CAR ************
	private Car playerCar;
	private Car playerCarShadow;
	private CreateTexture carStearing;
	private boolean isTouchingCarStearing;
	int carTypeIndex = 0;
	
	
	private Car playerCar_SideWaterSplash;
	private Car playerCar_LifeRing;
	private waterSplash[] water_backSplash_left;
	private waterSplash[] water_backSplash_right;
	
	private int playerCarPornyTail = 14;
	private int waterSprinklesCount = 14; // Sprinkles over water surface.
	private int waterSprinklesSideLinesCount = 20; // Side lines over water surface.
	
	// ********* AI CARS *************
	private Car[] AICars;
	private Car[] ShadowCars;
	private waterSplash[][] water_AiCarBackSplash_left;
	private waterSplash[][] water_AiCarBackSplash_right;
	private int nextCarCount;
	
	// ********* AI SHARKS *************
	private Car[] AISharks;
	
	
	private CreateTexture hud_Hud;
	private CreateTexture explosion;
	

	private GetTexture water_texture_0;
	private waterSplash[] waterSprinklesOnSurface;
	private waterSplash[] waterSprinklesSideLinesOnSurface;
	
	// ******************* NITRO **************
	private CreateTexture nitroAnim1;
	
	
	private CreateTexture StartAnim;
	private GetTexture startAnim_texture_0;
	
	private ArrowPointer arrow_help_pointer;
	
	
	/**
	 * The four track bounds are ordered leftExtreme < left < right < rightExtreme (80, 136, 186,
	 * 246).
	 */
	private float track_leftExtreme = 80.0f;
	private float track_left = 136.0f;
	private float track_right = 186.0f;
	private float track_rightExtreme = 246.0f;
	
	private boolean NextTileCallFlag = false;
	private boolean sceneIsChanging = false;
	private int tileTypeNum = 1;
	
	private float ROAD_GAP = 0.4f;
	private float DIST_DIFFERENCE = 50.0f;
	private float DIST_DIFFERENCE_MIN = 10.0f;
	private float HIT_DECREMENT_VALUE = 0.9f;
	/**
	 * Starts from HIT_DECREMENT_VALUE, so that constant must stay declared above this field.
	 */
	private float hitDecrementValue = HIT_DECREMENT_VALUE;
	
	
	private GetTexture car_texture_0;
	private GetTexture font_texture_0;
	
	private CreateTexture fontRendering;
	
	private GetTexture Tile_texture_0;
	private GetTexture Tile1_texture_0;
	private CreateTexture roadBg;
	
	
	// *************** HUD ANIMATIONS **********
	private GetTexture gameComponents_texture_0;
	private GetTexture gameComponents_texture_1;
	private GetTexture explosion_texture_1;
	
	private CreateTexture brake_Busted;
	private CreateTexture speedBrake;
	private CreateTexture[] OverTakeAnim;
	private CreateTexture Level_up;
	
	private CreateTexture GameOverBar;
	private CreateTexture Crossed_Point;
	private CreateTexture YourScoreBar;
	private CreateTexture MoreGamesBar;
	
	
	
	// *******
	private CreateTexture[] Fumes_explosion;
	private int FUMES_MAX = 1;
	
	// ******
	
	private CreateTexture speedoMeter;
	private CreateTexture speedoMeter_needle;
	
	private CreateTexture FuelBarProgress;
	private CreateTexture FuelBarMain;
	
	private CreateTexture HealthMeter_Holder;
	private CreateTexture HealthMeter_loader;
	private boolean showHealthBar;
	private float showHealthVisibilityCounter;
	
	private CreateTexture NitroMeter_Holder;
	private CreateTexture NitroMeter_loader;
	private boolean showNitroBar;
	private float showNitroVisibilityCounter;
	
	private CreateTexture speedo_nitro;
	
	
	
	private RoadLines[] roadLines;
	private Tree[] tree_left;
	private Tree[] tree_right;
	private int tree_left_num = 6;
	private int tree_right_num = 6;
	private int tree_left_Counter = 0;
	
	private CreateTexture FinishLine;
	private Pit[] pit_left;
	private Pit[] pit_right;
	private int pit_left_num = 6;
	private int pit_right_num = 6;
	private int pit_left_Counter = 0;
	
	
	private BusBay[] BusBay_Bus_left;
	private BusBay[] BusBay_Bus_right;
	
	
	private BusBay[] BusBay_Bay_left;
	private BusBay[] BusBay_Bay_right;
		
	private BusBay[] BusBay_Bus_left_shadow;
	private BusBay[] BusBay_Bus_right_shadow;

	
	private StreetLight[] streetPost_left; 
	private StreetLight[] streetPost_right;
	private StreetLight[] streetLight_left;
	private StreetLight[] streetLight_right;
	private int streetLight_left_num = 10;
	private int streetLight_right_num = 10;
	private int streetLight_right_Counter = 0;
	
	private WaitingShed[] waitingShed_left;
	private WaitingShed[] waitingShed_right;
	private int waitingShed_left_num = 10;
	private int waitingShed_right_num = 10;
	private int waitingShed_right_Counter = 0;
	
	
	
	private Junction[] junction_left;
	private Junction[] junction_right;
	private Junction[] zebraCross_junction;
	
	private FootPath[] footPath_left;
	private FootPath[] footPath_right;
	private FootPath[] footPath_left_shadow;
	
		
	private Road[] Road_Center; 
	
	
	private int roadMaxArray = 15;
	private int roadMaxTiles = 15;
	
	private int footPathMaxArra = 15;
	private int footPathTilesMax = 10;
	
	// Interval Images *******
	private int JunctionIntervalCount = 0;
	private int JunctionIntervalMax = 200;
	
	private int BusBayIntervalCount = 0;
	private int BusBayIntervalMax = 325;
	
	private int treeIntervalMax = 100;
	private int treeIntervalCount = 0;
	
	private int pitIntervalMax = 30;
	private int pitIntervalCount = 0;
	
	private int waitingShedIntervalMax = 280;
	private int waitingShedIntervalCount = 45;
	
	
	
	private int junction_left_Counter = 0;
	private int junction_left_num = 8;
	private int junction_right_num = 8;
	
	
	private int BusBay_Bus_left_Counter = 0;
	private int BusBay_Bus_left_num = 3;
	private int BusBay_Bus_right_num = 3;
	
	
	
	// ************* ROAD LINES ******************
	
	private int RoadLinesMax = 0;
	
	private int StartingPosY = 620;
	
	
	// ********** SPLASH ****************
	private boolean transitionUp;
	private boolean transitionDown;
	
	
	// **** PAUSE BTN   MUTE/UNMUTE BTN
	private CreateTexture pause_play_Btn;
	private CreateTexture pauseBtn;
	private boolean GamePauseFlag;
	private CreateTexture muteBtn;
	
	
	private double[] lastSelectedObjectArray ;
	private int Max_Call_Object = 4;
	
	
	private int numCarPerTrack1 = 0;
	private int numCarPerTrack2 = 0;
	private int numCarPerTrack3 = 0;
	private int numCarPerTrack4 = 0;
	private int[] CarsPerTrack1;
	private int[] CarsPerTrack2;
	private int[] CarsPerTrack3;
	private int[] CarsPerTrack4;
	
	
	private float runNitroCount = 0.0f;
	private float runHealthCount = 0.0f;
	
	
	// ******** SCORE BOARD
	public boolean showCrossedDistance = false;
	public float displayTime = 0.0f;
	public int currentLevel = 0;
	
	
	// ******* Particle Effects //
	private ParticleEffects objParticleEffects;
	
	private CreateTexture highScore;
	private CreateTexture yourScore;
	
	
	// ---------- GAMEOVER-----------
	
	private CreateTexture playButton_playAgain;
	private CreateTexture homeBtn;
	private boolean isTouchedPlayAgain = false;
	
	// ******** Collectables
	private LoadCollectable[] loadCoinCollectable;
	private LoadCollectable[] loadNitroCollectable;
	private LoadCollectable[] loadWrenchesCollectable;
	private int loadNitroCollectable_counter = 0;
	private int loadCoinCollectable_counter = 0;
	private int loadWrenchesCollectable_counter = 0;
	
	private int MAX_NITRO = 4;
	private int MAX_WRENCHES = 2;
	private int MAX_COINS = 20;
	
	private double generate_coin_num = 0.0;
	private double generate_coin_space = 0.0;
	private int generate_coin_path = 0;
	private double generate_coin_counter = 0.0;
	
	public boolean GameLoaded = false;
	

	
	// RateApp and MoreGames buttons
	private CreateTexture MoreGames;
	private CreateTexture Rate_APP;
	
	
	public void RetrieveData() {
		Activity activity_ = Global.getInstance().Act_Activity;
		Context context_  = Global.getInstance().context;
		// Mode 0 is Context.MODE_PRIVATE. The file and key names must match SaveData exactly, or
		// the stored high score is never found. On first run getInt returns the default 0.
		SharedPreferences prefs = activity_.getSharedPreferences("waterScoot_key", 0);;
		Global.getInstance().global_highScore_value = prefs.getInt("waterScoot_key_value", 0);
    }
	
	/**
	 * Stores the shared global value, not highScore_value, so callers must update the global
	 * before calling this.
	 */
	public void SaveData() {
		Activity activity_ = Global.getInstance().Act_Activity;
		Context context_  = Global.getInstance().context;
		SharedPreferences prefs = activity_.getSharedPreferences("waterScoot_key", 0);;
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putInt("waterScoot_key_value", Global.getInstance().global_highScore_value);
		// commit() writes to disk synchronously before returning. Its boolean result is ignored
		// here.
		prefsEditor.commit();
	}
	
	
	
	@Override
	public void LoadScene() {
		
		// Must run before LoadSavedHighScore further down, which reads the value this fills in.
		RetrieveData();
		
		carTypeIndex = 0;
		Log.d("GameplayScreen" , " ******* LoadScene GameplayScreen ***");
		showCrossedDistance = false;
		// The pause flag is set on load, before the level and score values are reset below.
		GamePauseFlag = true;
		
		
		// The splash overlay starts fully opaque, with transitionDown set and transitionUp
		// cleared.
		Global.getInstance().splashScreen.alpha = 1.0f;
		transitionUp = false;
		transitionDown  = true;
		
		nextCarCount = 0;

		currentLevel = 0;
		
		displayTime = 0.0f;
		
		// Reset accelerometer values
		Global.getInstance().prevAcclX = 0.0f;
        Global.getInstance().prevAcclY = 0.0f;
        Global.getInstance().prevAcclZ = 0.0f;
        
        Global.getInstance().nextAiCarRandom  = 1.0f;
        
        // Ten slots are allocated, but only the first Max_Call_Object slots get the values 0, 1,
        // 2, 3. The rest stay 0.0, and Max_Call_Object must not exceed 10.
        lastSelectedObjectArray = new double[10];
        for(int i = 0 ; i < Max_Call_Object ; i++)
        {
        	lastSelectedObjectArray[i] = i ;;
        }
		

		String gameComponents_ = Global.getInstance().GraphicPath
				+ "gamecomponents.png";
		
		
		
		String tile_ = Global.getInstance().GraphicPath + "Tile.png";
		String font_ = Global.getInstance().GraphicPath + "font.png";
		String startAnim_ = Global.getInstance().GraphicPath + "startanim.png";
		String car_ = Global.getInstance().GraphicPath + "car.png";
		String gameComponents_1 = Global.getInstance().GraphicPath
				+ "gamecomponents2.png";
		String explosion_1 = Global.getInstance().GraphicPath
				+ "explosion_2.png";
		String tile_1 = Global.getInstance().GraphicPath + "Tile1.png";
		String waterFlowPath = Global.getInstance().GraphicPath + "water_flow.png";
		String bigBoatsPath = Global.getInstance().GraphicPath + "BigBoats.png";
		
		// Every texture is created and loaded before the Load* calls below, because they bind
		// these textures. LoadWater, for example, binds water_texture_0.
		water_texture_0 = new GetTexture();
		car_texture_0 = new GetTexture();
		startAnim_texture_0 = new GetTexture();
		explosion_texture_1 = new GetTexture();
		gameComponents_texture_0 = new GetTexture();
		gameComponents_texture_1 = new GetTexture();
		font_texture_0 = new GetTexture();
		Tile_texture_0 = new GetTexture();
		Tile1_texture_0 = new GetTexture();
		BigBoats_texture_0 = new GetTexture();

		startAnim_texture_0.loadGLTextureInPath(startAnim_);
		Tile_texture_0.loadGLTextureInPath(tile_);

		font_texture_0.loadGLTextureInPath(font_);
		explosion_texture_1.loadGLTextureInPath(explosion_1);
		car_texture_0.loadGLTextureInPath(car_);
		
		gameComponents_texture_0.loadGLTextureInPath(gameComponents_);
		
		gameComponents_texture_1.loadGLTextureInPath(gameComponents_1);
		Tile1_texture_0.loadGLTextureInPath(tile_1);
		
		water_texture_0.loadGLTextureInPath(waterFlowPath);
		BigBoats_texture_0.loadGLTextureInPath(bigBoatsPath);
		
		// Builds the sprinkle, side-line and player splash arrays that PlayWaterSprinklesOnSurface
		// and PositionWaterSplashesSide then walk.
		LoadWater();
		
		
		AddButtons();
		
		CarsPerTrack();
		
		LoadPedalAndBrake();
		
		InitialPathCounters();
		
		LoadGameScreenBasicObjects();
	
		LoadExplosion();
		

		LoadFumes();
		
		LoadHud();
		LoadMeter();
		
		
		BusBayObjects();
		
		
		LoadNitroAnim();
		
		LoadMeters();
		
		LoadButtons();
		LoadPlayerCar();
		
		LoadAICars();
		LoadAISharks();
		
		TilesAndLines();
		PathObjects();
		StreeLights();
		WaitingShed();
		Junctions();
		
		LoadFont();
		
		LoadSound();
		
		LoadParticleEffects();
		
		LoadWrenchesCollectables();
		LoadCoinCollectables();
		LoadNitroCollectables();
		
		LoadFuelBar();
		
		LoadFinishLine();
		
		LoadText();
		
		
		PositionTiles();
		PositionRoadCenter();
		

		// Set only after every loader above has run.
		GameLoaded = true;
		
		// Retrieve HI SCORE
		LoadSavedHighScore();
		
		yourScore_value_progress = 0;
		highScore_value_progress = 0;
		
		
		// ReStart runs after every object exists and after the high score and progress values are
		// set.
		ReStart();
		
		// The base scene load runs last, once this scene's objects are built.
		super.LoadScene();

	}
	
	

	private GetTexture BigBoats_texture_0;
	
	public void AddButtons()
	{
		MoreGames = new CreateTexture();
		MoreGames.BindTexture(Global.getInstance().gTexture_0);
		// DEVICE_TYPE 3 and above picks the larger sprite set, about 1.25 times the smaller one.
		// For example 200 vs 160, 150 vs 120 and 202 vs 160.
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			MoreGames.SetSprite(202, 74.0f , 640.0f, 74.0f, 0.0f, 0.0f);
		}
		else
		{
			MoreGames.SetSprite(160, 58.0f , 640.0f, 58.0f, 0.0f, 0.0f);
		}
		MoreGames.SetRegistrationPointCenter();
		MoreGames.SetPosition(160 , track_left);
		
		MoreGames._visible = true;
		MoreGames.ButtonModeEnable();
		
		// Uses the same sheet as MoreGames with a different fourth SetSprite argument (0 vs 74).
		Rate_APP = new CreateTexture();
		Rate_APP.BindTexture(Global.getInstance().gTexture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			Rate_APP.SetSprite(202, 74.0f, 640.0f, 0.0f , 0.0f, 0.0f);
		}
		else
		{
			Rate_APP.SetSprite(160, 58.0f, 640.0f, 0.0f , 0.0f, 0.0f);
		}
		
		Rate_APP.SetRegistrationPointCenter();
		// Both buttons share x = 160, and Rate_APP sits 50 units below MoreGames at track_left
		// (136).
		Rate_APP.SetPosition(160 , 86);
		Rate_APP.ButtonModeEnable();

		Rate_APP._visible = true;
	
	}
	
	
	
	public void LoadWater()
	{
		// Sprinkles over water
		
				waterSprinklesSideLinesOnSurface = new waterSplash[waterSprinklesSideLinesCount];
				
				
				for(int i = 0 ; i < waterSprinklesSideLinesCount ; i++)
				{
					waterSprinklesSideLinesOnSurface[i] = new waterSplash();
					waterSprinklesSideLinesOnSurface[i].BindTexture(water_texture_0);
					
					if(Global.getInstance().DEVICE_TYPE >= 3)
					{
						waterSprinklesSideLinesOnSurface[i].SetSprite(50, 220, 0.0f, 500.0f, 0.0f, 0.0f);
					}
					else
					{
						waterSprinklesSideLinesOnSurface[i].SetSprite(40, 174, 0.0f, 400.0f, 0.0f, 0.0f);
					}
					waterSprinklesSideLinesOnSurface[i].SetRegistrationPointCenter();
					
					waterSprinklesSideLinesOnSurface[i].SetAnimSprite(20, 1, waterSprinklesSideLinesOnSurface[i].rect.width, 20 );
					
					// Frames start at 1. Giving copy i frame i+1 puts the 20 side lines on frames
					// 1 to 20, so they do not animate in step.
					waterSprinklesSideLinesOnSurface[i].SetFrame(i+1);
					
					waterSprinklesSideLinesOnSurface[i].StartAnim();
				}
		
		
				waterSprinklesOnSurface = new waterSplash[waterSprinklesCount];
				
				
				for(int i = 0 ; i < waterSprinklesCount ; i++)
				{
					waterSprinklesOnSurface[i] = new waterSplash();
					waterSprinklesOnSurface[i].BindTexture(water_texture_0);
					
					if(Global.getInstance().DEVICE_TYPE >= 3)
					{
						waterSprinklesOnSurface[i].SetSprite(200, 100, 0.0f, 300.0f, 0.0f, 0.0f);
					}
					else
					{
						waterSprinklesOnSurface[i].SetSprite(160.0f, 80.0f, 0.0f,240.0f, 0.0f, 0.0f);
					}
					
					waterSprinklesOnSurface[i].SetRegistrationPointCenter();
					
					waterSprinklesOnSurface[i].SetAnimSprite(5, 2, waterSprinklesOnSurface[i].rect.width * 0.25f, 10 );
					
					// Overwritten by the random start frame that PlayWaterSprinklesOnSurface sets
					// at the end of LoadWater.
					waterSprinklesOnSurface[i].SetFrame(i+1);
					
					waterSprinklesOnSurface[i].StartAnim();
				}
				
				
				// *************** For playerCar BackWater  ********
				
				water_backSplash_left = new waterSplash[playerCarPornyTail];
				water_backSplash_right = new waterSplash[playerCarPornyTail];
				
				// Left and right arrays are filled in the same pass, one pair per index, both
				// sized by playerCarPornyTail (14).
				for(int i = 0 ; i < playerCarPornyTail ; i++)
				{
					water_backSplash_left[i] = new waterSplash();
					water_backSplash_left[i].BindTexture(water_texture_0);
					
					if(Global.getInstance().DEVICE_TYPE >= 3)
					{
						water_backSplash_left[i].SetSprite(150, 150, 0.0f, 0.0f, 0.0f, 0.0f);
					}
					else
					{
						water_backSplash_left[i].SetSprite(120, 120, 0.0f, 0.0f, 0.0f, 0.0f);
					}
					
					// Offsets the anchor by half the width and the full height. At 150x150 that is
					// (-75, -150), and at 120x120 it is (-60, -120).
					water_backSplash_left[i].PutRegistrationPoint( -water_backSplash_left[i].rect.width /2.0f , - water_backSplash_left[i].rect.height);
					
					water_backSplash_left[i].SetAnimSprite(6, 2, water_backSplash_left[i].rect.width * 0.5f, 12 );
					
					water_backSplash_left[i].SetFrame(1);
					
					water_backSplash_left[i].StartAnim();
					
					
					// Hide
					water_backSplash_left[i]._visible = false;
	
	
					//********************************************** Right CAr BAck SPlash
					
					water_backSplash_right[i] = new waterSplash();
					water_backSplash_right[i].BindTexture(water_texture_0);
					
					if(Global.getInstance().DEVICE_TYPE >= 3)
					{
						water_backSplash_right[i].SetSprite(150, 150, 0.0f, 0.0f, 0.0f, 0.0f);
					}
					else
					{
						water_backSplash_right[i].SetSprite(120, 120, 0.0f, 0.0f, 0.0f, 0.0f);
					}
					
					water_backSplash_right[i].PutRegistrationPoint( -water_backSplash_right[i].rect.width /2.0f , - water_backSplash_right[i].rect.height);
					
					water_backSplash_right[i].SetAnimSprite(6, 2, water_backSplash_right[i].rect.width * 0.5f, 12 );
					
					water_backSplash_right[i].SetFrame(1);
					
					water_backSplash_right[i].StartAnim();
					
					
					// Hide
					water_backSplash_right[i]._visible = false;
				}
				
				//***************************************
				
				
				PlayWaterSprinklesOnSurface();
				PositionWaterSplashesSide();
	}
	
	
	public void LoadWaterForAiCars()
	{
		
			// ************* For Ai Car BackWater  ********
			
				
			water_AiCarBackSplash_left = new waterSplash[AICarMax][perCarPornyTail_max];
			water_AiCarBackSplash_right  = new waterSplash[AICarMax][perCarPornyTail_max];
			
			for(int j = 0 ; j < AICarMax ; j++)
			{
			for(int i = 0 ; i < perCarPornyTail_max ; i++)
			{
				water_AiCarBackSplash_left[j][i] = new waterSplash();
				water_AiCarBackSplash_left[j][i].BindTexture(water_texture_0);
				
				if(Global.getInstance().DEVICE_TYPE >= 3)
				{
					water_AiCarBackSplash_left[j][i].SetSprite(150, 150, 0.0f, 0.0f, 160, 240);
				}
				else
				{
					water_AiCarBackSplash_left[j][i].SetSprite(120, 120, 0.0f, 0.0f, 160, 240);
				}
								
				water_AiCarBackSplash_left[j][i].PutRegistrationPoint( -water_AiCarBackSplash_left[j][i].rect.width /2.0f , - water_AiCarBackSplash_left[j][i].rect.height);
				
				water_AiCarBackSplash_left[j][i].SetAnimSprite(6, 2, water_AiCarBackSplash_left[j][i].rect.width * 0.5f, 12 );
				
				water_AiCarBackSplash_left[j][i].SetFrame(1);
				
				water_AiCarBackSplash_left[j][i].StartAnim();
				
				
				// Hide
				water_AiCarBackSplash_left[j][i]._visible = false;


				//********************************************** Right CAr BAck SPlash
				
				water_AiCarBackSplash_right[j][i] = new waterSplash();
				water_AiCarBackSplash_right[j][i].BindTexture(water_texture_0);
				
				if(Global.getInstance().DEVICE_TYPE >= 3)
				{
					water_AiCarBackSplash_right[j][i].SetSprite(150, 150, 0.0f, 0.0f, 160, 240);
				}
				else
				{
					water_AiCarBackSplash_right[j][i].SetSprite(120, 120, 0.0f, 0.0f, 160, 240);
				}
				
				
				water_AiCarBackSplash_right[j][i].PutRegistrationPoint( -water_AiCarBackSplash_right[j][i].rect.width /2.0f , - water_AiCarBackSplash_right[j][i].rect.height);
				
				water_AiCarBackSplash_right[j][i].SetAnimSprite(6, 2, water_AiCarBackSplash_right[j][i].rect.width * 0.5f, 12 );
				
				water_AiCarBackSplash_right[j][i].SetFrame(1);
				
				water_AiCarBackSplash_right[j][i].StartAnim();
				
				
				// Hide
				water_AiCarBackSplash_right[j][i]._visible = false;
				}
			}
		
	}
	
	
	public void PlayWaterSprinklesOnSurface()
	{
		for(int i = 0 ; i < waterSprinklesCount ; i++)
		{
			// Spreads sprinkles over a 320 by 480 area, the same coordinate space the x = 160
			// button positions use.
			waterSprinklesOnSurface[i].point.x = (float) GenerateRandomNum(320);
			waterSprinklesOnSurface[i].point.y = (float) GenerateRandomNum(480);
			
			// Random rotation keeps identical sprinkles from looking tiled.
			waterSprinklesOnSurface[i].rotation = (float) GenerateRandomNum(360);
			
			// Random start frame in 1..totalTile
			int randomFrame = (int) Math.round(GenerateRandomNum(waterSprinklesOnSurface[i].totalTile - 1)) + 1;
			
			waterSprinklesOnSurface[i].SetFrame(randomFrame);
		}
	}
	
	
	public void CarsPerTrack() {

		numCarPerTrack1 = 0;
		numCarPerTrack2 = 0;
		numCarPerTrack3 = 0;
		numCarPerTrack4 = 0;

        // Each per-track list holds 16 entries, one more than AICarMax, and the counters above
        // restart at 0 on every load.
        CarsPerTrack1 = new int[16];
		CarsPerTrack2 = new int[16];
		CarsPerTrack3 = new int[16];
		CarsPerTrack4 = new int[16];
	
	}
	
	/**
	 * Copies whatever RetrieveData last put in the global. LoadScene calls RetrieveData first, so
	 * this sees the saved value.
	 */
	public void LoadSavedHighScore()
	{
		highScore_value = Global.getInstance().global_highScore_value;
		
	}
			
			public void LoadText()
			{
				
			}
	
}

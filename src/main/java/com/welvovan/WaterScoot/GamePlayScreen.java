/*
 * Runs the main play scene of a scrolling water racer: LoadScene loads the texture atlases and
 * sound, builds every sprite pool, and ends by calling ReStart, which leaves the run paused behind
 * a start countdown. Each frame, Draw scrolls the road tiles, banks, water sprites and roadside
 * props past a player craft held near (160, 110). It also moves and draws AI craft, pickups,
 * sharks and the HUD meters, and it shows the game-over panel. GameLoop adds finish-line and AI
 * movement on its own tick. Spawning is driven by distance: MovePlayerCar adds up distance and
 * calls CallOneObject and NextAICar, which reuse hidden pool entries by placing them at
 * StartingPosY. GamePauseFlag is shared by nearly every method and stops movement while set,
 * touches are ignored until the splash overlay has faded, and the high score is kept in shared
 * preferences.
 */
package com.welvovan.WaterScoot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.content.Intent;
import android.net.Uri;
import javax.microedition.khronos.opengles.GL10;

/**
 * Extends Scene. LoadScene, Draw and the touch handlers override the base versions, and GameLoop
 * and UnLoadScene call them. Every per-frame method here reads pools that LoadScene creates, so
 * none may run before LoadScene has finished.
 */
public class GamePlayScreen extends Scene{

	// ************* sound
	public SoundPlayer sound1;
	/**
	 * The ten sound players are created in LoadSound from raw resources and released in
	 * UnLoadSound. Their numbers say nothing about order; LoadSound shows which clip each one
	 * holds.
	 */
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
	/**
	 * delay counter for the brake busted animation
	 */
	private float brakeBustedAnimDelay = 0.0f;
	
	
	/**
	 * Pool size, used both by the spawn gate loop and by the ring index wrap.
	 * Together with perCarSplashTail_max, this sets the dimensions of the AI splash arrays.
	 */
	private int AICarMax = 15;
	/**
	 * This is the second dimension of the AI splash grid. MoveAICarSplash loops up to each car's
	 * own perCarSplashTail, so that value has to stay at or below 12 to index this grid.
	 */
	private int perCarSplashTail_max = 12;
	
	/**
	 * laneArray is sized from this value when the fields are initialised, so changing it later
	 * does not resize the array.
	 */
	private int Max_Lane_Count = 4; // 4 Lane
	private int[] laneArray = new int[Max_Lane_Count];
	int LaneArrayLength = Max_Lane_Count;
	
	/**
	 * Size of the shark pool. NextShark fills the first hidden slot and does nothing when all ten
	 * are on screen.
	 */
	private int AISharkMax = 10;
	
	
	// ****** Your score   and  High Score *******************
	
	private int yourScore_value = 0;
	private int highScore_value = 0;
	/**
	 * The _progress values are the count-up numbers shown on the game-over panel. Draw eases them
	 * toward the real scores, and ReStart sets them back to zero.
	 */
	private float yourScore_value_progress = 0.0f;
	private float highScore_value_progress = 0.0f;
	
	
	// ************** PLAYER CAR ************
	// the player's car
	private Car playerCar;
	/**
	 * Each frame Draw places the shadow at the player's x plus 10, with the same scale and
	 * rotation, and sets its alpha to 0.4.
	 */
	private Car playerCarShadow;
	//Car
	private CreateTexture carStearing;
	private boolean isTouchingCarStearing;
	/**
	 * Upper bound for the random car type drawn in NextAICar. NextAICar computes it from distance
	 * as floor(distance / 1300) and clamps it to 1..6.
	 */
	int carTypeIndex = 0;
	
	
	/**
	 * Draw copies the player's position into this sprite every frame.
	 */
	private Car playerCar_SideWaterSplash;
	/**
	 * Shown when a wrench is picked up. Draw keeps it on the player and hides it once its
	 * five-frame animation ends.
	 */
	private Car playerCar_LifeRing;
	/**
	 * Paired index for index with water_backSplash_right. Draw starts both halves of a pair
	 * together and hides both when the left half's animation ends.
	 */
	private waterSplash[] water_backSplash_left;
	private waterSplash[] water_backSplash_right;
	
	/**
	 * Size of each player splash array. At most one new pair starts per frame, because starting a
	 * pair resets the ripple counter, so this count limits how long the trail can be.
	 */
	private int playerCarSplashTail = 14;
	/**
	 * Draw gives an entry a new position, rotation and frame after its animation has shown its
	 * last frame.
	 */
	private int waterSprinklesCount = 14; // Sprinkles over water surface.
	/**
     * Half of these entries go to each side column.
	 * Must not exceed the length of waterSprinklesSideLinesOnSurface; the side-line loop indexes
	 * up to this count minus one.
	 */
	private int waterSprinklesSideLinesCount = 20; // Side lines over water surface.
	
	// ********* AI CARS *************
	private Car[] AICars;
	/**
	 * Parallel to AICars by index. DrawAICar copies scale and rotation from the matching car and
	 * draws the shadow at x + 7 with alpha 0.4.
	 */
	private Car[] ShadowCars;
	/**
	 * Indexed [car slot][tail slot], so each AICars entry owns one row of splash pairs.
	 */
	private waterSplash[][] water_AiCarBackSplash_left;
	private waterSplash[][] water_AiCarBackSplash_right;
	/**
	 * Ring index of the AI slot used most recently. NextAICar advances it before each spawn and
	 * wraps it from 14 back to 0; NextShark copies it into CarID.
	 */
	private int nextCarCount;
	
	// ********* AI SHARKS *************
	private Car[] AISharks;
	
	
	private CreateTexture hud_Hud;
	//explosion and Fumes
	private CreateTexture explosion;
	

	/**
	 * Atlas shared by the surface sprinkles, the side lines, every splash sprite and the player's
	 * side splash.
	 */
	private GetTexture water_texture_0;
	private waterSplash[] waterSprinklesOnSurface;
	/**
	 * Two columns of side lines: index 0 and even indices at x 50, index 1 and odd indices at x
	 * 270.
	 */
	private waterSplash[] waterSprinklesSideLinesOnSurface;
	
	// ******************* NITRO **************
	private CreateTexture nitroAnim1;
	
	
	//Start animation
	private CreateTexture StartAnim;
	/**
	 * Atlas shared by the start countdown, the coins, the HUD bar and the brake-busted banner.
	 */
	private GetTexture startAnim_texture_0;
	
	/**
	 * Hint arrow that swings between the nitro and brake buttons after the countdown. Touching
	 * either button, or the remove timer running out, hides it.
	 */
	private ArrowPointer arrow_help_pointer;
	
	
	/**
	 * X of the four lane start positions, from left to right: lane 4 at 80, lane 3 at 136, lane 2
	 * at 186 and lane 1 at 246.
	 * The four track bounds are ordered leftExtreme < left < right < rightExtreme (80, 136, 186,
	 * 246).
	 */
	private float track_leftExtreme = 80.0f;
	private float track_left = 136.0f;
	private float track_right = 186.0f;
	private float track_rightExtreme = 246.0f;
	
	// flag for calling next tile
	// game
	private boolean NextTileCallFlag = false;
	/**
	 * Set when the home button is released. Once set, GameLoop stops and Draw queues an
	 * InstructionScreen.
	 */
	private boolean sceneIsChanging = false;
	/**
	 * Only its parity matters: even picks frame 2 and odd picks frame 1.
	 */
	// picks the frame of a recycled road tile
	private int tileTypeNum = 1;
	
	/**
	 * A value below 1 makes consecutive tiles overlap by the remaining fraction of a tile.
	 */
	// fraction of a tile's height used to place the next tile
	// used in road tiles
	private float ROAD_GAP = 0.4f;
	/**
	 * A spawned AI car is placed DIST_DIFFERENCE_MIN plus a rounded random share of this value
	 * away from StartingPosY, which gives an offset of 10 to 60.
	 */
	private float DIST_DIFFERENCE = 50.0f;
	private float DIST_DIFFERENCE_MIN = 10.0f;
	/**
	 * Per-frame decay of knock-back speeds. For example, a knock of 10 falls below 1 after 22
	 * frames, because 10 × 0.9^22 ≈ 0.98.
	 */
	private float HIT_DECREMENT_VALUE = 0.9f;
	/**
	 * This is a per-frame multiplier for hit speeds, shared by the player and AI cars.
	 * Starts from HIT_DECREMENT_VALUE, so that constant must stay declared above this field.
	 */
	//For Player or AI
	private float hitDecrementValue = HIT_DECREMENT_VALUE;
	
	
	/**
	 * Main atlas for the player, the small AI craft and every shadow, the fuel bar, the nitro
	 * flame, the nitro and wrench pickups, the particles and the overtake sprites.
	 */
	private GetTexture car_texture_0;
	/**
	 * Digit strip used by fontRendering.
	 */
	private GetTexture font_texture_0;
	
	/**
	 * One sprite is reused for every digit. RenderFont resets its alpha, scale, position and frame
	 * before each draw.
	 */
	private CreateTexture fontRendering;
	
	// //side tiles
	private GetTexture Tile_texture_0;
	/**
	 * Atlas for the Road_Center tiles.
	 */
	private GetTexture Tile1_texture_0;
	// //Road
	private CreateTexture roadBg;
	
	
	// *************** HUD ANIMATIONS **********
	// texture atlas for game components
	private GetTexture gameComponents_texture_0;
	// texture atlas for game components
	private GetTexture gameComponents_texture_1;
	/**
	 * Holds the explosion, the fumes, the speedometer, the nitro and health meters and the score
	 * labels.
	 */
	private GetTexture explosion_texture_1;
	
	// brake busted animation
	private CreateTexture brake_Busted;
	//currentPlayerPedalAndBrake
	private CreateTexture speedBrake;
	/**
	 * One per AI slot. DrawAICar hides the matching sprite when that car hits the player.
	 */
	private CreateTexture[] OverTakeAnim;
	//car Level_UpAnim
	private CreateTexture Level_up;
	
	/**
	 * Pieces of the game-over panel. Each frame Draw sets their visibility from yourScore and
	 * positions them relative to highScore.
	 */
	private CreateTexture GameOverBar;
	/**
	 * Banner shown after a level-up; Draw fades it out using displayTime.
	 */
	private CreateTexture Crossed_Point;
	private CreateTexture YourScoreBar;
	private CreateTexture MoreGamesBar;
	
	
	
	// *******
	private CreateTexture[] Fumes_explosion;
	/**
	 * Size of the fumes pool. While the game is paused, MoveAndDrawFumes replaces any visible fume
	 * with the explosion.
	 */
	private int FUMES_MAX = 1;
	
	// ******
	
	private CreateTexture speedoMeter;
	/**
	 * Draw sets the needle's rotation to 90 at speed 0, 0 at half of speedMax and -90 at speedMax.
	 */
	private CreateTexture speedoMeter_needle;
	
	/**
	 * RefillFuelBar sets this bar's source window back to its full width of 100 or 80.
	 */
	private CreateTexture FuelBarProgress;
	private CreateTexture FuelBarMain;
	
	private CreateTexture HealthMeter_Holder;
	private CreateTexture HealthMeter_loader;
	private boolean showHealthBar;
	private float showHealthVisibilityCounter;
	
	//nitro_meter
	private CreateTexture NitroMeter_Holder;
	/**
	 * Its visible width is runNitroCount, passed through SetCamera on every frame that nitro is
	 * on.
	 */
	private CreateTexture NitroMeter_loader;
	private boolean showNitroBar;
	private float showNitroVisibilityCounter;
	
	/**
	 * The nitro button. It shows frame 2 while pressed and goes back to frame 1 on release.
	 */
	private CreateTexture speedo_nitro;
	
	
	
	// lane markings on the road
	private RoadLines[] roadLines;
	// trees on the left
	private Tree[] tree_left;
	// trees on the right
	private Tree[] tree_right;
	/**
	 * Each count is also the loop bound for every array sharing its name stem. pit_left_num
	 * indexes pit_right too, streetLight_left_num covers all four light and post arrays, and
	 * junction_left_num covers zebraCross_junction, so each of those arrays needs at least that
	 * many entries.
	 */
	// number of trees to be placed
	private int tree_left_num = 6;
	// number of trees to be placed
	private int tree_right_num = 6;
	/**
	 * Counters like this one are advanced and wrapped by the Next* spawners, but the spawners
	 * place into the first free slot, not the slot the counter names.
	 */
	private int tree_left_Counter = 0;
	
	//Finish Line
	// single finish line in the game zone
	private CreateTexture FinishLine;
	// pit objects on the left
	private Pit[] pit_left;
	// pit objects on the right
	private Pit[] pit_right;
	// number of pits on the left
	private int pit_left_num = 6;
	// number of pits on the right
	private int pit_right_num = 6;
	private int pit_left_Counter = 0;
	
	
	// bus on the left
	private BusBay[] BusBay_Bus_left;
	// bus on the right
	private BusBay[] BusBay_Bus_right;
	
	
	// bus bay on the left
	private BusBay[] BusBay_Bay_left;
	// bus bay on the right
	private BusBay[] BusBay_Bay_right;
		
	// shadow of the left bus
	private BusBay[] BusBay_Bus_left_shadow;
	// shadow of the right bus
	private BusBay[] BusBay_Bus_right_shadow;

	
	// street posts on the left
	private StreetLight[] streetPost_left; 
	// street posts on the right
	private StreetLight[] streetPost_right;
	// street lights on the left
	private StreetLight[] streetLight_left;
	// street lights on the right
	private StreetLight[] streetLight_right;
	// number  of street lights to be placed
	private int streetLight_left_num = 10;
	// number of  street lights to be placed
	private int streetLight_right_num = 10;
	private int streetLight_right_Counter = 0;
	
	// waiting sheds on the left
	private WaitingShed[] waitingShed_left;
	// waiting sheds on the right
	private WaitingShed[] waitingShed_right;
	// number of waiting shed objects on the left
	private int waitingShed_left_num = 10;
	// number of waiting shed objects on the right
	private int waitingShed_right_num = 10;
	/**
	 * NextWaitingShed advances this counter on every call made while playing, even when no shed
	 * was placed.
	 */
	private int waitingShed_right_Counter = 0;
	
	
	
	// junctions on the left
	private Junction[] junction_left;
	// junctions on the right
	private Junction[] junction_right;
	// zebra crossings
	private Junction[] zebraCross_junction;
	
	/**
	 * Bank tiles: the left column is at x 20 and the right at x 300. The left column also has a
	 * shadow copy drawn at x + 7, y - 2.
	 */
	private FootPath[] footPath_left;
	private FootPath[] footPath_right;
	private FootPath[] footPath_left_shadow;
	
		
	// road tiles
	private Road[] Road_Center; 
	
	
	private int roadMaxArray = 15;
	// maximum number  of tiles to be placed 
	// RoadCenter 
	private int roadMaxTiles = 15;
	
	private int footPathMaxArray = 15;
	/**
	 * Number of bank tiles actually created and moved. It must stay at or below footPathMaxArray,
	 * the array length.
	 */
	private int footPathTilesMax = 10;
	
	// Interval Images *******
	private int JunctionIntervalCount = 0;
	/**
	 * CallObjectsInPath advances each interval counter once per CallOneObject and sets it back to
	 * 0 when it reaches its max. Of these counters, only the waiting-shed one triggers a spawn in
	 * this class.
	 */
	private int JunctionIntervalMax = 200;
	
	private int BusBayIntervalCount = 0;
	private int BusBayIntervalMax = 325;
	
	//location
	private int treeIntervalMax = 100;
	private int treeIntervalCount = 0;
	
	private int pitIntervalMax = 30;
	private int pitIntervalCount = 0;
	
	//objects
	private int waitingShedIntervalMax = 280;
	/**
	 * This counter starts at 45 rather than 0, so its first wrap to 0, which brings an extra shed,
	 * comes after 235 calls instead of 280.
	 */
	private int waitingShedIntervalCount = 45;
	
	
	
	private int junction_left_Counter = 0;
	//for starting zebra cross
	// number of junctions on the left
	private int junction_left_num = 8;
	/**
	 * LoadScene runs InitialPathCounters before Junctions, and that sets both junction counts to 3
	 * before the arrays are sized.
	 */
	private int junction_right_num = 8;
	
	
	private int BusBay_Bus_left_Counter = 0;
	/**
     * This count is used for both the left and right bus bay arrays.
     */
	// number of BusBays to be placed
	private int BusBay_Bus_left_num = 3;
	// number of BusBays to be placed
	private int BusBay_Bus_right_num = 3;
	
	
	
	// ************* ROAD LINES ******************
	
	/**
	 * This stays 0 until it is set elsewhere, and no road lines move or draw while it is 0.
	 */
	// number of road lines to be placed in between tiles
	private int RoadLinesMax = 0;
	
	/**
	 * Every spawner places new objects at this y. Objects then scroll toward negative y and are
	 * hidden once they pass the top edge.
	 * Base Y for spawned cars. The line 50 above this, scaled by DipY, is the one the spawn gate
	 * in NextAICar checks.
	 */
	private int StartingPosY = 620;
	
	
	// ********** SPLASH ****************
	private boolean transitionUp;
	/**
	 * True while the splash overlay fades out after LoadScene. The touch handlers ignore input
	 * until Draw clears this flag.
	 */
	private boolean transitionDown;
	
	
	// **** PAUSE BTN   MUTE/UNMUTE BTN
	private CreateTexture pause_play_Btn;
	private CreateTexture pauseBtn;
	/**
	 * Global Flags
	 */
	private boolean GamePauseFlag;
	/**
	 * Frame 2 means sound on and frame 1 means muted. LoadButtons starts it on frame 2, and
	 * ReStart does not change it.
	 */
	private CreateTexture muteBtn;
	
	
	/**
	 * History of CallOneObject picks: the first Max_Call_Object slots hold the latest picks,
	 * oldest first. LoadScene allocates 10 slots and seeds the first four with 0 to 3.
	 */
	private double[] lastSelectedObjectArray ;
	/**
	 * Length of the no-repeat window in CallOneObject. It must not exceed the 10 slots of
	 * lastSelectedObjectArray, and it must be at least 2 because pick 8 reads slot Max_Call_Object
	 * - 2.
	 */
	private int Max_Call_Object = 4;
	
	
	private int numCarPerTrack1 = 0;
	private int numCarPerTrack2 = 0;
	private int numCarPerTrack3 = 0;
	private int numCarPerTrack4 = 0;
	private int[] CarsPerTrack1;
	private int[] CarsPerTrack2;
	private int[] CarsPerTrack3;
	private int[] CarsPerTrack4;
	
	
	/**
	 * Current visible width of the nitro loader. It starts at the full loader width, and
	 * MovePlayerCar takes away one hundredth of the holder width on each frame of nitro.
	 */
	private float runNitroCount = 0.0f;
	/**
	 * Visible width of the health loader. DrawMeters recomputes it from proHealth as a share of
	 * the loader width.
	 */
	private float runHealthCount = 0.0f;
	
	
	// ******** SCORE BOARD
	/*
	 * level info
	 */
	// Display state of the crossed distance banner
	public boolean showCrossedDistance = false;
	/**
	 * Frames left for the crossed-distance banner. LevelUp sets it to 100, Draw subtracts 1 per
	 * frame, and displayTime / 100 is also used as the banner's alpha.
	 */
	public float displayTime = 0.0f;
	/**
	 * Number of levels crossed in this run; the banner shows currentLevel × 5000.
	 */
	public int currentLevel = 0;
	
	
	// ******* Particle Effects //
	private ParticleEffects objParticleEffects;
	
	private CreateTexture highScore;
	/**
	 * The _visible flag of yourScore is the game-over state: GameOver sets it, ReStart clears it,
	 * and Draw sets the panel's and roadBg's visibility from it.
	 */
	private CreateTexture yourScore;
	
	
	// ---------- GAMEOVER-----------
	
	private CreateTexture playButton_playAgain;
	private CreateTexture homeBtn;
	/**
	 * Set when a touch starts on pause_play_Btn. TouchUp resumes only if the release also lands on
	 * that button while this is still set, and then clears it.
	 */
	private boolean isTouchedPlayAgain = false;
	
	// ******** Collectables
	private LoadCollectable[] loadCoinCollectable;
	private LoadCollectable[] loadNitroCollectable;
	private LoadCollectable[] loadWrenchesCollectable;
	private int loadNitroCollectable_counter = 0;
	private int loadCoinCollectable_counter = 0;
	private int loadWrenchesCollectable_counter = 0;
	
	/**
	 * Pickup pool sizes. Each Next* spawner uses the first hidden entry and places nothing when
	 * every entry is in use.
	 */
	private int MAX_NITRO = 4;
	private int MAX_WRENCHES = 2;
	private int MAX_COINS = 20;
	
	/**
	 * State of a coin run, set by CallOneObject: a row count from 5 to 19, a path from 0 to 5, and
	 * the row counter that NextCoinCollectable advances.
	 */
	private double generate_coin_num = 0.0;
	private double generate_coin_space = 0.0;
	private int generate_coin_path = 0;
	/**
	 * The counter feeds both the y spacing (counter × 30) and the sway angle (20 × counter).
	 */
	private double generate_coin_counter = 0.0;
	
	/**
	 * Set once resources are loaded in LoadScene. GameLoop does nothing until it is true; Draw
	 * does not check it.
	 */
	public boolean GameLoaded = false;
	

	
	// RateApp and MoreGames buttons
	private CreateTexture MoreGames;
	private CreateTexture Rate_APP;
	
	
	/**
	 * Reads the saved high score into Global. LoadSavedHighScore then copies it into
	 * highScore_value, which is why LoadScene calls this first.
	 */
	public void RetrieveData() {
		Activity activity_ = Global.getInstance().Act_Activity;
		// The file and key names must match SaveData exactly, or the stored high score is never
		// found. On first run getInt returns the default 0.
		SharedPreferences prefs = activity_.getSharedPreferences("waterScoot_key", Context.MODE_PRIVATE);
		Global.getInstance().global_highScore_value = prefs.getInt("waterScoot_key_value", 0);
    }
	
	/**
	 * Writes the global high score back under the same file name and key that RetrieveData reads.
	 * UnLoadScene calls it as its last step.
	 */
	public void SaveData() {
		Activity activity_ = Global.getInstance().Act_Activity;
		SharedPreferences prefs = activity_.getSharedPreferences("waterScoot_key", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putInt("waterScoot_key_value", Global.getInstance().global_highScore_value);
		// commit writes the change synchronously before it returns.
		prefsEditor.commit();
	}
	
	
	
	/**
	 * Builds the scene in dependency order. Textures load before any sprite binds to them,
	 * InitialPathCounters runs before the roadside pools are sized, and ReStart comes near the end
	 * because it touches almost every pool. The scene starts paused behind a fully opaque splash
	 * overlay.
	 */
	@Override
	public void LoadScene() {
		
		// Must run before LoadSavedHighScore, which copies the value loaded here.
		RetrieveData();
		
		carTypeIndex = 0;
		Log.d("GameplayScreen" , " ******* LoadScene GameplayScreen ***");
		showCrossedDistance = false;
		// The scene stays paused until Draw sees the start countdown reach its last frame.
		GamePauseFlag = true;
		
		
		// The splash overlay starts fully opaque. Draw lowers its alpha by splashScreenSpeed each
		// frame and allows touches again once it reaches 0.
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
        
        // Starting spawn range for NextAICar. At first only patterns 0 and 1 can be drawn, and the
        // range widens by 0.4 per call.
        Global.getInstance().nextAiCarRandom  = 1.0f;
        
        // Because the history is seeded with 0 to 3, a first pick of 0, 1, 2 or 3 is redrawn in
        // CallOneObject.
        lastSelectedObjectArray = new double[10];
        for(int i = 0 ; i < Max_Call_Object ; i++)
        {
        	lastSelectedObjectArray[i] = i ;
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
		
		// Every GetTexture has to be created and loaded before the Load* calls below bind sprites
		// to it.
		water_texture_0 = new GetTexture();
		car_texture_0 = new GetTexture();
		startAnim_texture_0 = new GetTexture();
		explosion_texture_1 = new GetTexture();
		gameComponents_texture_0 = new GetTexture();
		gameComponents_texture_1 = new GetTexture();
		font_texture_0 = new GetTexture();
		Tile_texture_0 = new GetTexture();
		Tile1_texture_0 = new GetTexture();
		// Loaded here, ahead of LoadAICars and SelectCarType, because both bind the big boat types
		// to this atlas.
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
		
		// LoadWater also scatters the sprinkles and stacks the side lines, so water_texture_0 has
		// to be loaded above this call.
		LoadWater();
		
		
		AddButtons();
		
		CarsPerTrack();
		
		LoadPedalAndBrake();
		
		// Must come before PathObjects, StreeLights, WaitingShed and Junctions, which size their
		// arrays from the counts set here.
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
		// LoadPlayerCar must run before ReStart and before any draw method, because they all read
		// playerCar every frame.
		LoadPlayerCar();
		
		// LoadAICars also builds the AI splash grid through LoadWaterForAiCars.
		LoadAICars();
		LoadAISharks();
		
		// TilesAndLines creates Road_Center and the bank tiles that PositionTiles and
		// PositionRoadCenter lay out below.
		TilesAndLines();
		PathObjects();
		StreeLights();
		WaitingShed();
		Junctions();
		
		LoadFont();
		
		LoadSound();
		
		// ReStart calls DestroyAllParticle through ReloadAllObjectsToStart, so the particle system
		// has to exist before ReStart runs.
		LoadParticleEffects();
		
		LoadWrenchesCollectables();
		LoadCoinCollectables();
		LoadNitroCollectables();
		
		// LoadFuelBar and LoadFinishLine must run before ReStart, which refills the fuel bar and
		// moves the finish line.
		LoadFuelBar();
		
		LoadFinishLine();
		
		LoadText();
		
		
		PositionTiles();
		PositionRoadCenter();
		

		// Turns on GameLoop; Draw runs whether or not this is set.
		GameLoaded = true;
		
		// Retrieve HI SCORE
		LoadSavedHighScore();
		
		yourScore_value_progress = 0;
		highScore_value_progress = 0;
		
		
		// Puts the run into its paused start state: the player is reset, the countdown plays and
		// the pools are hidden.
		ReStart();
		
		super.LoadScene();

	}
	
	

	/**
	 * Declared here among the methods. LoadScene assigns it before any craft binds to it.
	 */
	private GetTexture BigBoats_texture_0;
	
	/**
	 * Builds two link buttons on the shared gTexture_0 atlas. Draw hides both every frame before
	 * drawing them, and TouchDown opens a web page when one of them is visible and touched.
	 */
	public void AddButtons()
	{
		MoreGames = new CreateTexture();
		MoreGames.BindTexture(Global.getInstance().gTexture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			MoreGames.SetSprite(202, 74.0f , 640.0f, 74.0f, 0.0f, 0.0f);
		}
		else
		{
			MoreGames.SetSprite(160, 58.0f , 640.0f, 58.0f, 0.0f, 0.0f);
		}
		MoreGames.SetRegistrationPointCenter();
		// The y of 136 is the value of track_left.
		MoreGames.SetPosition(160 , track_left);
		
		MoreGames._visible = true;
		MoreGames.ButtonModeEnable();
		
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
		Rate_APP.SetPosition(160 , 86);
		Rate_APP.ButtonModeEnable();

		Rate_APP._visible = true;
	
	}
	
	
	
	/**
	 * Creates the surface sprinkles, the two side-line columns and the player's fourteen splash
	 * pairs, all from water_texture_0. At the end it scatters the sprinkles and stacks the side
	 * lines.
	 */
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
					
					// Each side line starts on a different frame, 1 to 20, of its 20-frame strip.
					// PositionWaterSplashesSide, called at the end of this method, then sets them
					// all to frame 1.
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
					
					// 5 × 2 gives 10 frames. In every SetAnimSprite call in this class the last
					// argument equals the product of the first two.
					waterSprinklesOnSurface[i].SetAnimSprite(5, 2, waterSprinklesOnSurface[i].rect.width * 0.25f, 10 );
					
					// PlayWaterSprinklesOnSurface, called at the end of this method, replaces this
					// start frame with a random frame from 1 to 10.
					waterSprinklesOnSurface[i].SetFrame(i+1);
					
					waterSprinklesOnSurface[i].StartAnim();
				}
				
				
				// *************** For playerCar BackWater  ********
				
				water_backSplash_left = new waterSplash[playerCarSplashTail];
				water_backSplash_right = new waterSplash[playerCarSplashTail];
				
				// Left and right arrays are filled in the same pass, one pair per index, both
				// sized by playerCarSplashTail (14).
				for(int i = 0 ; i < playerCarSplashTail ; i++)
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
					
					water_backSplash_left[i].PutRegistrationPoint( -water_backSplash_left[i].rect.width /2.0f , - water_backSplash_left[i].rect.height);
					
					// 6 × 2 gives 12 frames. Draw hides the splash when its animation reaches
					// frame 12.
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
	
	
	/**
	 * Allocates the whole AICarMax × perCarSplashTail_max grid (15 × 12, so 180 pairs) on every
	 * call. LoadAICars calls it once per slot, so the fields end up holding the grid built by the
	 * last pass.
	 */
	public void LoadWaterForAiCars()
	{
		
			// ************* For Ai Car BackWater  ********
			
				
			water_AiCarBackSplash_left = new waterSplash[AICarMax][perCarSplashTail_max];
			water_AiCarBackSplash_right  = new waterSplash[AICarMax][perCarSplashTail_max];
			
			for(int j = 0 ; j < AICarMax ; j++)
			{
			for(int i = 0 ; i < perCarSplashTail_max ; i++)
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
	
	
	/**
	 * Moves every surface sprinkle to a random whole-number position within 0..320 by 0..480, with
	 * a random rotation. ReStart calls this again, so each run starts with a new pattern.
	 */
	public void PlayWaterSprinklesOnSurface()
	{
		for(int i = 0 ; i < waterSprinklesCount ; i++)
		{
			// GenerateRandomNum rounds its result, so x of 0 and x of 320 each come up half as
			// often as any value in between.
			waterSprinklesOnSurface[i].point.x = (float) GenerateRandomNum(320);
			waterSprinklesOnSurface[i].point.y = (float) GenerateRandomNum(480);
			
			waterSprinklesOnSurface[i].rotation = (float) GenerateRandomNum(360);
			
			// Random start frame in 1..totalTile
			int randomFrame = (int) Math.round(GenerateRandomNum(waterSprinklesOnSurface[i].totalTile - 1)) + 1;
			
			waterSprinklesOnSurface[i].SetFrame(randomFrame);
		}
	}
	
	
	/**
	 * Sets the four per-lane counters to zero and gives each lane a new 16-entry array.
	 */
	public void CarsPerTrack() {

		numCarPerTrack1 = 0;
		numCarPerTrack2 = 0;
		numCarPerTrack3 = 0;
		numCarPerTrack4 = 0;

        CarsPerTrack1 = new int[16];
		CarsPerTrack2 = new int[16];
		CarsPerTrack3 = new int[16];
		CarsPerTrack4 = new int[16];
	
	}
	
	/**
	 * Copies the global high score into highScore_value, the number the game-over panel counts up
	 * to. ReloadAllObjectsToStart calls it again on every restart.
	 */
	public void LoadSavedHighScore()
	{
		highScore_value = Global.getInstance().global_highScore_value;
		
	}
			
			/**
			 * Does nothing; LoadScene calls it after LoadFinishLine.
			 */
			public void LoadText()
			{
				
			}


    /**
     * Returns a whole number from 0 to num as a double. Because it rounds, the two end values get
     * half the weight of the inner ones. For num 2, 0 and 2 each come up 25% of the time and 1
     * comes up 50%. For num 3, 0 and 3 each come up 1/6 of the time and 1 and 2 each 1/3.
     */
    public double GenerateRandomNum(int num) {
        return Math.round(Math.random() * num);
    }


    /**
     * Stacks the road tiles from y 0 toward increasing y, each one 0.4 of the previous tile's
     * scaled height past it, and sets each tile to frame 1. With height 350, yScale 1 and DipY 1,
     * the tiles sit at 0, 140, 280 and so on.
     */
    public void PositionRoadCenter() {
        for (int i = 0; i < roadMaxTiles; i++) {
            if (i == 0) {
                Road_Center[i].SetPosition(160, 0);


            } else {

                Road_Center[i].SetPosition(160, Road_Center[i - 1].point.y + (Road_Center[i - 1].rect.height * Road_Center[i - 1].yScale * ROAD_GAP) / Global.getInstance().DipY);
            }
            Road_Center[i].SetFrame(1);
        }
    }

    /**
     * Stacks the bank tiles: the left column at x 20 and the right at x 300, each tile one scaled
     * tile height past the one before it.
     */
    public void PositionTiles() {

        for (int i = 0; i < footPathTilesMax; i++) {

            if (i == 0) {
                footPath_right[i].SetPosition(300, 0);
            } else {
                footPath_right[i].SetPosition(300, footPath_right[i - 1].point.y + (footPath_right[i].rect.height * footPath_right[i].yScale) / Global.getInstance().DipY);
            }

            if (i == 0) {
                footPath_left[i].SetPosition(20, 0);
            } else {
                footPath_left[i].SetPosition(20, footPath_left[i - 1].point.y + (footPath_left[i - 1].rect.height * footPath_right[i].yScale) / Global.getInstance().DipY);

            }
        }

    }


    /**
     * Lays the side lines out in two interleaved columns. Each entry sits half a scaled height
     * past the entry two places back, which is the previous entry in the same column. With height
     * 174, yScale 1 and DipY 1, entries in a column are 87 apart.
     */
    public void PositionWaterSplashesSide() {

        for (int i = 0; i < waterSprinklesSideLinesCount; i++) {
            if (i == 1) {
                waterSprinklesSideLinesOnSurface[i].SetPosition(270, 0);
            } else if (i == 0) {
                waterSprinklesSideLinesOnSurface[i].SetPosition(50, 0);
            } else {
                if (i % 2 == 0) {
                    waterSprinklesSideLinesOnSurface[i].SetPosition(50, waterSprinklesSideLinesOnSurface[i - 2].point.y + (waterSprinklesSideLinesOnSurface[i - 2].rect.height * waterSprinklesSideLinesOnSurface[i].yScale * 0.5f) / Global.getInstance().DipY);
                }
                if (i % 2 == 1) {
                    waterSprinklesSideLinesOnSurface[i].SetPosition(270, waterSprinklesSideLinesOnSurface[i - 2].point.y + (waterSprinklesSideLinesOnSurface[i - 2].rect.height * waterSprinklesSideLinesOnSurface[i].yScale * 0.5f) / Global.getInstance().DipY);
                }
            }
            waterSprinklesSideLinesOnSurface[i].SetFrame(1);
        }
    }


    /**
     * Puts the scenery and pickups back at their start. It restores the path counts, re-stacks the
     * road lines and bank tiles, hides every pool, resets the player, reloads the high score and
     * clears the particles. ReStart calls it after setting the player fields.
     */
    public void ReloadAllObjectsToStart() {


        tileTypeNum = 1;
        // Restores the same counts that sized the pools in LoadScene, so the hide loops below stay
        // inside each array.
        InitialPathCounters();
        //Road line only
        for (int i = 0; i < RoadLinesMax; i++) {
            roadLines[i].SetPosition(160, i * (roadLines[i].rect.height * roadLines[i].yScale / Global.getInstance().DipY) + roadLines[i].roadLineGap / Global.getInstance().DipY * i + 0);


        }

        for (int i = 0; i < footPathTilesMax; i++) {

            if (i == 0) {
                footPath_left[i].SetPosition(20, 0);
            } else {
                footPath_left[i].SetPosition(20, footPath_left[i - 1].point.y + (footPath_left[i - 1].rect.height) / Global.getInstance().DipY);
            }
            // This SetCamera call uses the full tile size with a 0,0 offset, the same rectangle as
            // the SetSprite call in TilesAndLines.
            if (Global.getInstance().DEVICE_TYPE >= 3) {
                footPath_left[i].SetCamera(120, 500, 0, 0);
            } else {
                footPath_left[i].SetCamera(96, 400, 0, 0);
            }


            if (Global.getInstance().DEVICE_TYPE >= 3) {
                footPath_right[i].SetCamera(120, 500, 0, 0);
            } else {
                footPath_right[i].SetCamera(96, 400, 0, 0);
            }


        }

        for (int i = 0; i < footPathTilesMax; i++) {

            if (i == 0) {
                footPath_right[i].SetPosition(300, 0);
            } else {
                footPath_right[i].SetPosition(300, footPath_right[i - 1].point.y + (footPath_right[i].rect.height) / Global.getInstance().DipY);
            }


        }

        //turn everything off
        for (int i = 0; i < pit_left_num; i++) {
            pit_right[i]._visible = false;
            pit_left[i]._visible = false;
        }

        for (int i = 0; i < tree_left_num; i++) {
            tree_right[i]._visible = false;
            tree_left[i]._visible = false;
        }

        for (int i = 0; i < streetLight_left_num; i++) {
            streetLight_right[i]._visible = false;
            streetLight_left[i]._visible = false;
            streetPost_right[i]._visible = false;
            streetPost_left[i]._visible = false;
        }

        for (int i = 0; i < waitingShed_right_num; i++) {

            waitingShed_right[i]._visible = false;
            waitingShed_left[i]._visible = false;
        }

        for (int i = 0; i < MAX_NITRO; i++) {
            loadNitroCollectable[i]._visible = false;
        }

        for (int i = 0; i < MAX_WRENCHES; i++) {
            loadWrenchesCollectable[i]._visible = false;
        }

        for (int i = 0; i < MAX_COINS; i++) {
            loadCoinCollectable[i]._visible = false;
        }

        // zebraCross_junction shares junction_left_num as its loop bound. All three junction
        // arrays were sized from the 3 that InitialPathCounters sets.
        for (int i = 0; i < junction_left_num; i++) {
            zebraCross_junction[i]._visible = false;
            junction_right[i]._visible = false;
            junction_left[i]._visible = false;
        }


        for (int i = 0; i < BusBay_Bus_left_num; i++) {

            BusBay_Bus_right[i]._visible = false;
            BusBay_Bus_left[i]._visible = false;
        }
        for (int i = 0; i < FUMES_MAX; i++) {

            Fumes_explosion[i]._visible = false;
            // The fume is also moved off-screen to (-30, -30), not just hidden.
            Fumes_explosion[i].SetPosition(-30, -30);
        }
        PositionTiles();
        PositionRoadCenter();

        // reset car values
        playerCar.RestoreVariables();
        LoadSavedHighScore();
        playerCar.speed = playerCar.speedBrakeMin;
        explosion._visible = false;


        objParticleEffects.DestroyAllParticle();




    }


    /**
     * Creates the finish-line strip on Tile_texture_0, hidden. MoveFinishLine scrolls it only
     * while it is visible, and ReStart puts it back at (160, StartingPosY).
     */
    public void LoadFinishLine() {
        FinishLine = new CreateTexture();
        FinishLine.BindTexture(Tile_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            FinishLine.SetSprite(800, 100, 0, 200, 160, StartingPosY);
        } else {
            FinishLine.SetSprite(514, 80, 0, 170, 160, StartingPosY);
        }
        FinishLine.SetRegistrationPointCenter();
        FinishLine._visible = false;

    }

    /**
     * Creates the fuel bar frame and its fill from car_texture_0. RefillFuelBar later sets the
     * fill's source rectangle back to full width.
     */
    public void LoadFuelBar() {
        FuelBarMain = new CreateTexture();
        FuelBarMain.BindTexture(car_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            FuelBarMain.SetSprite(150, 30, 800, 250, 114, 460);
        } else {
            FuelBarMain.SetSprite(110, 20, 640, 190, 114, 460);
        }

        FuelBarProgress = new CreateTexture();
        FuelBarProgress.BindTexture(car_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            FuelBarProgress.SetSprite(100, 30, 840, 280, 134, 460);
        } else {
            FuelBarProgress.SetSprite(80, 20, 670, 210, 134, 460);
        }


    }

    /**
     * Sets the health loader back to the full source rectangle from LoadMeters (same width, height
     * and offsets) and sets runHealthCount to its full width.
     */
    public void RefillHealthBar() {
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            HealthMeter_loader.SetCamera(340, 100, 680, 700);
        } else {
            HealthMeter_loader.SetCamera(270, 80, 500, 580);
        }
        runHealthCount = HealthMeter_loader.actual_rect.width;

    }

    /**
     * Refills both the fuel bar and the nitro meter. Each SetCamera call repeats the size and
     * atlas offsets of that sprite's SetSprite call, so the whole bar shows. runNitroCount then
     * starts again from the full loader width, which gives roughly 100 frames of nitro. Nitro
     * pickups and ReStart call this.
     */
    public void RefillFuelBar() {

        if (Global.getInstance().DEVICE_TYPE >= 3) {
            FuelBarProgress.SetCamera(100, 30, 840, 280);
        } else {
            FuelBarProgress.SetCamera(80, 20, 670, 210);
        }
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            NitroMeter_loader.SetCamera(340, 100, 680, 900);
        } else {
            NitroMeter_loader.SetCamera(270, 80, 500, 740);
        }

        runNitroCount = NitroMeter_loader.actual_rect.width;
    }

    /**
     * Builds the 20-coin pool: a six-frame spin from startAnim_texture_0, drawn at 0.4 scale. All
     * coins stay hidden until NextCoinCollectable places them.
     */
    public void LoadCoinCollectables() {
        loadCoinCollectable = new LoadCollectable[MAX_COINS];
        for (int i = 0; i < MAX_COINS; i++) {

            loadCoinCollectable[i] = new LoadCollectable();
            loadCoinCollectable[i].BindTexture(startAnim_texture_0);
            if (Global.getInstance().DEVICE_TYPE >= 3) {
                loadCoinCollectable[i].SetSprite(100, 100, 0, 600, 160, 240);
            } else {
                loadCoinCollectable[i].SetSprite(80, 80, 0, 480, 160, 240);
            }

            loadCoinCollectable[i].SetAnimSprite(6, 1, (float) (loadCoinCollectable[i].rect.height * 0.2d), 6);
            loadCoinCollectable[i].xScale = 0.4f;
            loadCoinCollectable[i].yScale = 0.4f;
            loadCoinCollectable[i].SetRegistrationPointCenter();
            loadCoinCollectable[i]._visible = false;
        }
    }

    /**
     * Two wrench pickups at 0.8 scale with a two-frame animation, which NextWrenchesCollectable
     * starts when it places one.
     */
    public void LoadWrenchesCollectables() {
        loadWrenchesCollectable = new LoadCollectable[MAX_WRENCHES];
        for (int i = 0; i < MAX_WRENCHES; i++) {
            loadWrenchesCollectable[i] = new LoadCollectable();
            loadWrenchesCollectable[i].BindTexture(car_texture_0);

            if (Global.getInstance().DEVICE_TYPE >= 3) {
                loadWrenchesCollectable[i].SetSprite(80, 80, 800, 800, 160, 240);
            } else {
                loadWrenchesCollectable[i].SetSprite(70, 70, 640, 600, 160, 240);
            }


            loadWrenchesCollectable[i].SetAnimSprite(2, 1, (float) (loadWrenchesCollectable[i].rect.height * 0.2d), 2);
            loadWrenchesCollectable[i].SetRegistrationPointCenter();
            loadWrenchesCollectable[i]._visible = false;
            loadWrenchesCollectable[i].xScale = 0.8f;
            loadWrenchesCollectable[i].yScale = 0.8f;
        }
    }

    /**
     * Four nitro pickups, hidden until NextNitroCollectable places one.
     */
    public void LoadNitroCollectables() {
        loadNitroCollectable = new LoadCollectable[MAX_NITRO];

        for (int i = 0; i < MAX_NITRO; i++) {
            loadNitroCollectable[i] = new LoadCollectable();
            loadNitroCollectable[i].BindTexture(car_texture_0);
            if (Global.getInstance().DEVICE_TYPE >= 3) {
                loadNitroCollectable[i].SetSprite(40, 90, 700, 820, 160, 240);
            } else {
                loadNitroCollectable[i].SetSprite(30, 70, 560, 630, 160, 240);
            }


            loadNitroCollectable[i].SetRegistrationPointCenter();
            loadNitroCollectable[i]._visible = false;
        }
    }

    /**
     * Particles are drawn from car_texture_0. Before each createParticle call, SetParticleID picks
     * the effect: 1 for a coin pickup, 2 for a wrench, 3 for nitro, and 4 for the coin trail and
     * the level-up banner.
     */
    public void LoadParticleEffects() {
        objParticleEffects = new ParticleEffects(car_texture_0);

    }

    /**
     * Creates the ten players. sound1 and sound1_1 loop as music; sound2 is nitro, sound3
     * collision, sound4 the start countdown, sound5 the pickup bell, sound6 the brake, sound7 the
     * button click, sound8 the explosion and sound9 the engine. The countdown sound starts at
     * once.
     */
    public void LoadSound() {
        sound1 = new SoundPlayer(R.raw.bgmusic);
        sound1.SetLooping(true);
        sound1_1 = new SoundPlayer(R.raw.bgmusic2);
        sound1_1.SetLooping(true);
        sound2 = new SoundPlayer(R.raw.carnitro);
        sound3 = new SoundPlayer(R.raw.carstrike);
        sound4 = new SoundPlayer(R.raw.startanimsound);
        sound5 = new SoundPlayer(R.raw.bell);
        sound6 = new SoundPlayer(R.raw.brake);
        sound7 = new SoundPlayer(R.raw.clicksound);
        sound8 = new SoundPlayer(R.raw.explosion);
        sound9 = new SoundPlayer(R.raw.normal);
        sound4.Play();
    }

    /**
     * Stops the players and then unloads them all; UnLoadScene calls this.
     */
    public void UnLoadSound() {

        sound1.StopPlaying();
        sound1_1.StopPlaying();
        sound2.StopPlaying();
        sound3.StopPlaying();
        sound4.StopPlaying();
        sound5.StopPlaying();
        sound6.StopPlaying();
        sound8.StopPlaying();
        sound1.UnloadPlayer();
        sound1_1.UnloadPlayer();
        sound2.UnloadPlayer();
        sound3.UnloadPlayer();
        sound4.UnloadPlayer();
        sound5.UnloadPlayer();
        sound6.UnloadPlayer();
        sound7.UnloadPlayer();
        sound8.UnloadPlayer();
        sound9.UnloadPlayer();
    }

    /**
     * Stops every player without unloading it. GameOver calls this, and ReStart plays the
     * countdown sound again afterwards.
     */
    public void StopAllSound() {
        sound1.StopPlaying();
        sound1_1.StopPlaying();

        sound2.StopPlaying();
        sound3.StopPlaying();
        sound4.StopPlaying();
        sound5.StopPlaying();
        sound6.StopPlaying();
        sound7.StopPlaying();
        sound8.StopPlaying();
        sound9.StopPlaying();
    }

    /**
     * TouchUp calls this from the mute button. Draw still mutes or unmutes sound9 by itself every
     * frame.
     */
    public void Mute() {
        sound1.Mute();
        sound1_1.Mute();
        sound2.Mute();
        sound3.Mute();
        sound4.Mute();
        sound5.Mute();
        sound6.Mute();
        sound7.Mute();
        sound8.Mute();
        sound9.Mute();
    }

    /**
     * TouchUp calls this when the mute button goes back to frame 2.
     */
    public void UnMute() {
        sound1.UnMute();
        sound1_1.UnMute();
        sound2.UnMute();
        sound3.UnMute();
        sound4.UnMute();
        sound5.UnMute();
        sound6.UnMute();
        sound7.UnMute();
        sound8.UnMute();
        sound9.UnMute();
    }


    /**
     * Ten frames in a 5 × 2 grid, one per digit. RenderFont shows digit d as frame d + 1.
     */
    public void LoadFont() {
        fontRendering = new CreateTexture();
        fontRendering.BindTexture(font_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            fontRendering.SetSprite(50, 100, 0, 0, 160, 240);
            fontRendering.SetAnimSprite(5, 2, 10, 10);
        } else {
            fontRendering.SetSprite(34, 68, 0, 0, 160, 240);
            fontRendering.SetAnimSprite(5, 2, 10, 10);
        }

        fontRendering.SetRegistrationPointCenter();
        fontRendering._visible = true;
    }

    /**
     * Draws one digit straight away with the shared fontRendering sprite. num is a frame number,
     * the digit plus 1. Alpha, scale and position are set on every call, so no state carries over
     * from the previous digit.
     */
    public void RenderFont(int num, float x, float y, float xScale_value, float yScale_value, float alpha) {
        fontRendering.alpha = alpha;
        fontRendering.SetScaleX_Y(xScale_value, yScale_value);
        fontRendering.SetPosition(x, y);
        fontRendering.SetFrame(num);
        fontRendering.draw();
    }

    /**
     * roadBg is the blended backdrop of the game-over panel, and Draw makes it visible whenever
     * yourScore is. carStearing holds the steering value derived from tilt, which MovePlayerCar
     * reads through its rotation.
     */
    public void LoadGameScreenBasicObjects() {

        roadBg = new CreateTexture();
        roadBg.BindTexture(gameComponents_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            roadBg.SetSprite(640, 960, 0, 0, 160, 240);
        } else {
            roadBg.SetSprite(480, 640, 0, 0, 160, 240);
        }


        roadBg.SetRegistrationPointCenter();
        roadBg.isBlendType = true;

        carStearing = new CreateTexture();
        carStearing.BindTexture(car_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {

            carStearing.SetSprite(300, 300, 700, 520, 0, 0);
        } else {
            carStearing.SetSprite(240, 224, 560, 400, 0, 0);
        }


        carStearing.SetRegistrationPointCenter();
        carStearing.SetPosition(250, 20);
        carStearing.SetScaleX_Y(0.75f, 0.75f);
    }

    /**
     * Six-frame flame from car_texture_0, hidden until EnableNitro. While the player is not hit,
     * Draw keeps it at the player's (x - 4, y - 26) with the player's rotation.
     */
    public void LoadNitroAnim() {
        nitroAnim1 = new CreateTexture();
        nitroAnim1.BindTexture(car_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            nitroAnim1.SetSprite(50, 70, 0, 920, 160, 240);
        } else {
            nitroAnim1.SetSprite(34, 50, 0, 720, 160, 240);
        }

        nitroAnim1.SetAnimSprite(6, 1, nitroAnim1.rect.width / 2, 6);

        nitroAnim1.PutRegistrationPoint(-nitroAnim1.rect.width / 2, -nitroAnim1.rect.height);
        nitroAnim1._visible = false;
    }

    /**
     * Shows and starts the flame and starts the nitro sound. TouchDown sets NitroMode itself just
     * before calling this.
     */
    public void EnableNitro() {
        nitroAnim1._visible = true;
        nitroAnim1.StartAnim();
        sound2.Play();
    }

    /**
     * Clears NitroMode as well as the flame and the sound, so this call alone ends nitro. It runs
     * when the bar runs dry, on some releases in TouchUp, in ReStart, and whenever the player is
     * hidden.
     */
    public void DisableNitro() {
        playerCar.NitroMode = false;
        nitroAnim1._visible = false;
        nitroAnim1.StopAnim();
        sound2.StopPlaying();
    }
	
	
	/**
	 * Builds the nitro meter at y 400 and the health meter at y 430. Each is a holder plus a
	 * loader, and the loader's visible width is cut through SetCamera. Both running counts start
	 * at the full loader width.
	 */
	public void LoadMeters(){

		showNitroBar=true;
		showHealthBar=true;
		showNitroVisibilityCounter = 0;
		showHealthVisibilityCounter = 0;
		//===================== LOAD TEXTURES=================================================
				
		NitroMeter_Holder = new CreateTexture();
		NitroMeter_Holder.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			NitroMeter_Holder.SetSprite(340,100,680,800, 160, 400);	
		}else{
			NitroMeter_Holder.SetSprite(270,80,500,660, 160, 400);
		}
		NitroMeter_Holder.PutRegistrationPoint(-NitroMeter_Holder.rect.width/2,-NitroMeter_Holder.rect.height/2);
		NitroMeter_Holder._visible = true;
		
		
		NitroMeter_loader = new CreateTexture();
		NitroMeter_loader.BindTexture(explosion_texture_1);
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			NitroMeter_loader.SetSprite(340,100,680,900, 160, 400);	
		}else{
			NitroMeter_loader.SetSprite(270,80,500,740, 160, 400);
		}
		
		NitroMeter_loader.PutRegistrationPoint(-NitroMeter_loader.rect.width/2,-NitroMeter_loader.rect.height/2);
		NitroMeter_loader._visible = true;
		
		HealthMeter_Holder = new CreateTexture();
		HealthMeter_Holder.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			HealthMeter_Holder.SetSprite(340,100,680,600, 160, 430);	
		}else{
			HealthMeter_Holder.SetSprite(270,80,500,500, 160, 430);
		}
		HealthMeter_Holder.PutRegistrationPoint(-HealthMeter_Holder.rect.width/2,-HealthMeter_Holder.rect.height/2);
		HealthMeter_Holder._visible = true;
		
		
		HealthMeter_loader = new CreateTexture();
		HealthMeter_loader.BindTexture(explosion_texture_1);
		
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			HealthMeter_loader.SetSprite(340,100,680,700, 160, 430);	
		}else{
			HealthMeter_loader.SetSprite(270,80,500,580, 160, 430);
		}
		HealthMeter_loader.PutRegistrationPoint(-HealthMeter_loader.rect.width/2,-HealthMeter_loader.rect.height/2);
		HealthMeter_loader._visible = true;
		
		
		//running counts
		runNitroCount = NitroMeter_loader.actual_rect.width;
		runHealthCount = HealthMeter_loader.actual_rect.width;
		
		DisplayNitroMeter();
		DisplayHealthMeter();
		
	}
	
	/**
	 * Makes the nitro meter fully opaque again, but only while the bar is not full, meaning
	 * runNitroCount is below the holder width. DrawMeters then fades it out again.
	 */
	public void DisplayNitroMeter(){
		if(!(runNitroCount >= NitroMeter_Holder.actual_rect.width)){
			NitroMeter_Holder._visible = true;
			NitroMeter_loader._visible = true;
			NitroMeter_Holder.alpha = 1.0f;
			NitroMeter_loader.alpha = 1.0f;
			
		}
	}
	
	/**
	 * Unlike the nitro meter, this has no check on how full the bar is: any call starts the fade
	 * again from alpha 1.
	 */
	public void DisplayHealthMeter(){
		
			HealthMeter_Holder._visible = true;
			HealthMeter_loader._visible = true;
			HealthMeter_Holder.alpha = 1.0f;
			HealthMeter_loader.alpha = 1.0f;
	}
	
	/**
	 * Fades each visible meter by 0.009 alpha per frame and hides it once alpha drops below 0,
	 * which takes 112 frames from 1.0. The health meter also eases proHealth toward health by a
	 * tenth of the gap each frame. For example, health 70 with proHealth 100 gives 97, then 94.3,
	 * then 91.87.
	 */
	public void DrawMeters(){
		
		
		if(NitroMeter_Holder._visible){
			NitroMeter_Holder.alpha -=0.009;
			NitroMeter_loader.alpha -=0.009;
			if(NitroMeter_Holder.alpha < 0){
				NitroMeter_Holder.alpha=0;
				NitroMeter_Holder._visible = false;
				NitroMeter_loader._visible = false;
			}
		NitroMeter_loader.draw();
		NitroMeter_Holder.draw();
		}
		
		
		//----------------------------------------------------------------------//
		
		if(HealthMeter_Holder._visible){
			
			
			
			// Each step that moves proHealth also calls DisplayHealthMeter, so the bar stays
			// opaque until the easing has settled.
			if(playerCar.health != playerCar.proHealth){
				
				float dist = playerCar.health - playerCar.proHealth;
				
				playerCar.proHealth +=  (float) (dist * 0.1);
				DisplayHealthMeter();
				
				// dist is the gap before this step, so proHealth snaps to health once that earlier
				// gap is under 0.5.
				if(Math.abs(dist)< 0.5){
					playerCar.proHealth =playerCar.health;
				}
				
			}
			
			
			
			
			// Clamped so that runHealthCount below cannot exceed the full loader width.
			if(playerCar.proHealth > 100) playerCar.proHealth = 100;
			
			// The loader's width share: at proHealth 50 and a width of 340 this gives 170. It
			// takes the nitro loader's width, and both loaders are built 340 (or 270) wide.
			runHealthCount = NitroMeter_loader.actual_rect.width / 100 * playerCar.proHealth;
			if(Global.getInstance().DEVICE_TYPE>=3){
				HealthMeter_loader.SetCamera(runHealthCount , 100 ,680,700);
			}else{
				HealthMeter_loader.SetCamera(runHealthCount , 80 ,500,580);
				
			}
			
			HealthMeter_Holder.alpha -=0.009;
			HealthMeter_loader.alpha -=0.009;
			if(HealthMeter_Holder.alpha < 0){
				HealthMeter_Holder.alpha=0;
				HealthMeter_Holder._visible = false;
				HealthMeter_loader._visible = false;
			}
			
		
			
			HealthMeter_loader.draw();
			HealthMeter_Holder.draw();
		}
		
	}
	
	/**
	 * Six-frame explosion in a 3 × 2 grid. Draw calls GameOver when it reaches frame 5, one before
	 * the last.
	 */
	public void LoadExplosion()
	{
		explosion = new CreateTexture();
		explosion.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE>=3)
		{
			explosion.SetSprite(300, 300, 0, 0, 160, 240);	
		}else{
			explosion.SetSprite(240, 240, 0, 0, 160, 240);

		}
		explosion.SetRegistrationPointCenter();
		
		explosion.SetAnimSprite(3, 2, explosion.rect.width/2, 6);
		explosion._visible = false;
	}
	
	/**
	 * One fume sprite with eight frames, hidden. While paused, MoveAndDrawFumes replaces a visible
	 * fume with the explosion.
	 */
	public void LoadFumes()
	{
		Fumes_explosion = new CreateTexture[FUMES_MAX];
		
		for(int i=0; i<FUMES_MAX; i++)
		{
			Fumes_explosion[i] = new CreateTexture();
			Fumes_explosion[i].BindTexture(explosion_texture_1);
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				Fumes_explosion[i].SetSprite(120, 120, 0, 0, 160, 240);		
			}else{
				Fumes_explosion[i].SetSprite(90, 90, 0, 0, 160, 240);
			}
			
			Fumes_explosion[i].SetRegistrationPointCenter();
			Fumes_explosion[i].SetAnimSprite(8, 1, Fumes_explosion[i].rect.width, 8);
			Fumes_explosion[i]._visible = false;
		
				
		}
	}
	
	public void LoadHud()
	{
		hud_Hud = new CreateTexture();
		hud_Hud.BindTexture(startAnim_texture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			hud_Hud.SetSprite(640, 140, 0, 800, 160, 35);		
		}else{
			hud_Hud.SetSprite(480, 100, 0, 700, 160, 35);
		}
		
		hud_Hud.SetRegistrationPointCenter();
	}
	
	
	/**
	 * Builds the brake button (speedBrake) and the nitro button (speedo_nitro), both at x 280 with
	 * two frames, where frame 2 means pressed. It also builds the hint arrow, which starts on the
	 * nitro button.
	 */
	public void LoadPedalAndBrake(){

		speedBrake = new CreateTexture();
		speedBrake.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedBrake.SetSprite(100, 130, 600, 580, 280, 100);	
		}else{
			speedBrake.SetSprite(80, 100, 606, 440, 280, 100);	
		}
		
		float speedBrakeSpeed = speedBrake.rect.width/8;
		speedBrake.SetAnimSprite(2, 1, speedBrakeSpeed, 2);
		speedBrake.SetRegistrationPointCenter();
		speedBrake.ScaleFactor(1.0f, 1.0f);
		speedBrake.ButtonModeEnable();
		
		speedo_nitro = new CreateTexture();
		speedo_nitro.BindTexture(gameComponents_texture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedo_nitro.SetSprite(100, 130, 600, 450, 280, 174);	
		}else{
			speedo_nitro.SetSprite(80, 100, 606, 340, 280, 174);	
		}
		
		speedo_nitro.SetRegistrationPointCenter();
		float speed = speedo_nitro.rect.width/8;
		speedo_nitro.SetAnimSprite(2, 1, speed, 2);
		speedo_nitro.ScaleFactor(1.0f, 1.0f);
		speedo_nitro.ButtonModeEnable();
		
		arrow_help_pointer = new ArrowPointer();
		arrow_help_pointer.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			arrow_help_pointer.SetSprite(154, 53, 846, 780, 280, 100);	
		}else{
			arrow_help_pointer.SetSprite(118, 42, 764, 840, 280, 100);	
		}
				
		arrow_help_pointer.PutRegistrationPoint(0,-arrow_help_pointer.rect.height/2);
		arrow_help_pointer.ScaleFactor(1.0f, 1.0f);

		arrow_help_pointer.point.x = speedo_nitro.point.x;
		arrow_help_pointer.point.y = speedo_nitro.point.y;
	}
	
	/**
	 * Speedometer at (160, 30), scaled 0.7, with the needle on the same point; a rotation of 90 is
	 * the needle's zero-speed rest.
	 */
	public void LoadMeter(){
		speedoMeter = new CreateTexture();
		speedoMeter.BindTexture(explosion_texture_1);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedoMeter.SetSprite(200, 200, 0, 600, 70, 450);
		}else{
			speedoMeter.SetSprite(160, 160, 0, 490, 70, 450);
		}
		
		speedoMeter.SetRegistrationPointCenter();
		speedoMeter.ScaleFactor(0.7f, 0.7f);
		speedoMeter.SetPosition(160, 30);
		
		
		speedoMeter_needle = new CreateTexture();
		speedoMeter_needle.BindTexture(explosion_texture_1);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			speedoMeter_needle.SetSprite(16, 100, 200, 600, speedoMeter.point.x, speedoMeter.point.y);
		}else{
			speedoMeter_needle.SetSprite(14, 92, 160, 490, speedoMeter.point.x, speedoMeter.point.y);
		}		
		speedoMeter_needle.SetRegistrationPointCenter();
		speedoMeter_needle.rotation = 90f;
		speedoMeter_needle.SetPosition(speedoMeter.point.x,speedoMeter.point.y);
		speedoMeter_needle.ScaleFactor(0.7f, 0.7f);
	}
	
	
	
	/**
	 * Creates the start countdown, the level-up burst, the pause, mute and home buttons, the
	 * brake-busted and crossed-distance banners, the resume button and the game-over panel pieces.
	 * All are centred sprites at fixed positions in the 320 × 480 layout.
	 */
	public void LoadButtons()
	{
		StartAnim = new CreateTexture();
		StartAnim.BindTexture(startAnim_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			StartAnim.SetSprite(200, 200, 0, 0, 0, 0);	
		}else{
			StartAnim.SetSprite(160, 160, 0, 0, 0, 0);
		}
		
		StartAnim.SetRegistrationPointCenter();
		StartAnim.SetPosition(160, 240);
		
		
		// 4 × 3 gives 12 frames; Draw ends the countdown when GetFrame reaches 12.
		float startAnimSpeed = StartAnim.rect.width/4;
		StartAnim.SetAnimSprite(4, 3,startAnimSpeed, 12);
		StartAnim._visible = true;
		
		
		Level_up = new CreateTexture();
		Level_up.BindTexture(Tile_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			Level_up.SetSprite(289, 145, 0, 495, 0, 0);		
		}else{
			Level_up.SetSprite(231, 116, 0, 533, 0, 0);
		}
		
		Level_up.SetRegistrationPointCenter();
		Level_up.SetPosition(160, 240);
		float Level_upSpeed = Level_up.actual_rect.width;
		// 3 × 3 gives nine frames; Draw hides the burst once it reaches the last one.
		Level_up.SetAnimSprite(3, 3,Level_upSpeed, 9);
		Level_up._visible = false;
		
		
		pauseBtn = new CreateTexture();
		pauseBtn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			pauseBtn.SetSprite(100, 100, 826, 550, 0, 0);	
		}else{
			pauseBtn.SetSprite(80, 80, 910, 550, 0, 0);
		}
		pauseBtn.SetRegistrationPointCenter();
		pauseBtn.SetPosition(20, 460);
		pauseBtn.ButtonModeEnable();
		pauseBtn._visible = true;
		pauseBtn.xScale = 0.8f;
		pauseBtn.yScale = 0.8f;
		
		
	
		
		muteBtn = new CreateTexture();
		muteBtn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			muteBtn.SetSprite(100, 100, 826, 650, 0, 0);
						
		}else{
			muteBtn.SetSprite(80, 80, 750, 710, 0, 0);
			
		}
		muteBtn.SetAnimSprite(2, 1, 10, 2);
		
		muteBtn.SetRegistrationPointCenter();
		muteBtn.SetPosition(240, 240);
		muteBtn.ButtonModeEnable();
		muteBtn._visible = true;
		
		// Frame 2 is the sound-on state that Draw and TouchUp check.
		muteBtn.SetFrame(2);
		
		
		homeBtn = new CreateTexture();
		homeBtn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			homeBtn.SetSprite(100, 100, 926, 550, 0, 0);	
		}else{
			homeBtn.SetSprite(80, 80, 910, 630, 0, 0);	
		}
		
		homeBtn.SetRegistrationPointCenter();
		homeBtn.SetPosition(80, 240);
		homeBtn.ButtonModeEnable();
		homeBtn._visible = true;
		
		
		brake_Busted = new CreateTexture();
		brake_Busted.BindTexture(startAnim_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			brake_Busted.SetSprite(300, 200, 0, 720, 0, 0);	
		}else{
			brake_Busted.SetSprite(280, 180, 0, 600, 0, 0);	
		}
		
		brake_Busted.SetRegistrationPointCenter();
		brake_Busted.SetPosition(160, 240);
		brake_Busted.ButtonModeEnable();
		brake_Busted._visible = false;
		// Three frames. Draw holds the last frame for 31 more frames and then calls GameOver.
		brake_Busted.SetAnimSprite(3, 1, brake_Busted.rect.width * 0.5f, 3);
		
		brake_busted_counter = 0.0f;
		brakeBustedAnimDelay = 0.0f;
		
		
		//show_crossed_point
		Crossed_Point = new CreateTexture();
		Crossed_Point.BindTexture(Tile_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			Crossed_Point.SetSprite(400, 100, 0, 920, 0, 0);
		
		}else{
			Crossed_Point.SetSprite(320, 70, 0, 740, 0, 0);
		
		}
		
		
		Crossed_Point.SetRegistrationPointCenter();
		Crossed_Point.SetPosition(160, 240);
		Crossed_Point._visible = false;
		
		
		pause_play_Btn = new CreateTexture();
		pause_play_Btn.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			pause_play_Btn.SetSprite(200, 200, 826, 350, 0, 0);
		
		}else{
			pause_play_Btn.SetSprite(160, 160, 750, 550, 0, 0);
		
		}
		
		
		pause_play_Btn.SetRegistrationPointCenter();
		pause_play_Btn.SetPosition(160, 240);
		pause_play_Btn.ButtonModeEnable();
		pause_play_Btn._visible = false;
	
		
		
		
		playButton_playAgain = new CreateTexture();
		playButton_playAgain.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			playButton_playAgain.SetSprite(500, 108, 64, 660, 0, 0);
		
		}else{
			playButton_playAgain.SetSprite(400, 102, 48, 544, 0, 0);
		
		}
		
		
		playButton_playAgain.SetRegistrationPointCenter();
		playButton_playAgain.SetPosition(160, 190);
		playButton_playAgain.ButtonModeEnable();
		playButton_playAgain._visible = false;
		
		
		MoreGamesBar = new CreateTexture();
		MoreGamesBar.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			MoreGamesBar.SetSprite(500, 134, 64, 768, 0, 0);	
		}else{
			MoreGamesBar.SetSprite(400, 180, 48, 646, 0, 0);
		}
		
		
		MoreGamesBar.SetRegistrationPointCenter();
		MoreGamesBar.SetPosition(160, 130);
		MoreGamesBar.ButtonModeEnable();
		MoreGamesBar._visible = false;
		
		
		GameOverBar = new CreateTexture();
		GameOverBar.BindTexture(gameComponents_texture_0);
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			GameOverBar.SetSprite(500, 140, 64, 44, 0, 0);		
		}else{
			GameOverBar.SetSprite(400, 120, 48, 28, 0, 0);
		}
		GameOverBar.SetRegistrationPointCenter();
		GameOverBar.SetPosition(160, 318);
		GameOverBar.ButtonModeEnable();
		GameOverBar._visible = false;
		
		
		
		YourScoreBar = new CreateTexture();
		YourScoreBar.BindTexture(gameComponents_texture_0);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			YourScoreBar.SetSprite(500, 260, 64, 184, 0, 0);
		}else{
			YourScoreBar.SetSprite(400, 220, 48, 148, 0, 0);
		}
		
		
		
		YourScoreBar.SetRegistrationPointCenter();
		YourScoreBar.SetPosition(160, 180);
		YourScoreBar.ButtonModeEnable();
		YourScoreBar._visible = false;
		
		
		
		yourScore = new CreateTexture();
		yourScore.BindTexture(explosion_texture_1);
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			yourScore.SetSprite(400, 100, 250, 720, 0, 0);
		}else{
			yourScore.SetSprite(250, 60, 200, 572, 0, 0);
		}
		
		
		yourScore.SetRegistrationPointCenter();
		yourScore.SetPosition(160, 340);
		yourScore._visible = false;
		
		
		highScore = new CreateTexture();
		highScore.BindTexture(explosion_texture_1);
		
		
		
		if(Global.getInstance().DEVICE_TYPE >= 3)
		{
			highScore.SetSprite(400, 100, 250, 820, 0, 0);
		}else{
			highScore.SetSprite(250, 60, 200, 632, 0, 0);
		}
		
		
		
		
		highScore.SetRegistrationPointCenter();
		highScore.SetPosition(160, 280);
		highScore._visible = false;
		
		
	}
	/**
	 * Creates the player craft, its shadow, the life ring and the side splash. The player sits at
	 * (160, 110), the point that Draw's y spring pulls it back to. It has three frames: one for
	 * straight and one for each turning direction.
	 */
	public void LoadPlayerCar()
	{
		playerCar = new Car();
		playerCarShadow = new Car();

		playerCar.BindTexture(car_texture_0);
		playerCarShadow.BindTexture(car_texture_0);
		if(Global.getInstance().DEVICE_TYPE >=3)
		{
			playerCar.SetSprite(80, 180, 0, 720, 0, 0);

			playerCarShadow.SetSprite(80, 180, 560, 0, 0, 0);
		}
		else
		{
			playerCar.SetSprite(64, 144, 0, 576, 0, 0);

			playerCarShadow.SetSprite(64, 144, 448, 0, 0, 0);
		}
		playerCar.SetAnimSprite(3, 1, 10,3);
		playerCar.SetFrame(1);
		playerCar.SetPosition(160,110);
		playerCar.initialPosX = 160;
		playerCar.initialPosY = 110;
		playerCar.health = 100;
		playerCar.isAlive = true;


		playerCar.SetRegistrationPointCenter();
		playerCarShadow.SetRegistrationPointCenter();

		playerCar.ButtonModeEnable();


		playerCar.ScaleFactor(0.8f, 0.8f);
		playerCar.SetScaleOffset(1, 0);
		playerCar.SetScaleProX(0.7f);
		playerCar.SetScaleProY(0.88f);
		// The first level-up comes at 5000 distance units and the first finish-line call at 2000.
		// MovePlayerCar adds 5000 to the first and doubles the second after each crossing.
		playerCar.LapDistance = 5000;
		playerCar.TileChangeDistance = 2000;
		playerCar.currentDistanceTravelled = 0;
		playerCar.distanceTravelledForAICarCall = 0;
		// RestoreVariables, defined on Car, runs before speed is set, so the assignment below is
		// the value that stays.
		playerCar.RestoreVariables();
		playerCar.speed = playerCar.speedBrakeMin;


		playerCar_LifeRing = new Car();
		playerCar_LifeRing.BindTexture(car_texture_0);
		if(Global.getInstance().DEVICE_TYPE >=3)
		{
			playerCar_LifeRing.SetSprite(80, 180, 240, 720, 0, 0);
		}
		else
		{
			playerCar_LifeRing.SetSprite(64, 144, 192, 576, 0, 0);
		}
		playerCar_LifeRing.SetAnimSprite(5, 1, playerCar_LifeRing.rect.width*0.5f,5);
		playerCar_LifeRing.SetFrame(1);
		playerCar_LifeRing.SetRegistrationPointCenter();
		playerCar_LifeRing.ScaleFactor(0.8f, 0.8f);
		playerCar_LifeRing.SetScaleOffset(1, 0);
		playerCar_LifeRing.SetScaleProX(0.7f);
		playerCar_LifeRing.SetScaleProY(0.88f);
		playerCar_LifeRing._visible = false;

		playerCar_SideWaterSplash = new Car();
		playerCar_SideWaterSplash.BindTexture(water_texture_0);
		if(Global.getInstance().DEVICE_TYPE >=3)
		{
			playerCar_SideWaterSplash.SetSprite(70, 90, 0, 750, 0, 0);
		}
		else
		{
			playerCar_SideWaterSplash.SetSprite(56, 72, 0, 600, 0, 0);
		}
		playerCar_SideWaterSplash.SetAnimSprite(8, 1, playerCar_SideWaterSplash.rect.width*0.5f,8);
		playerCar_SideWaterSplash.SetFrame(1);
		playerCar_SideWaterSplash.StartAnim();
		playerCar_SideWaterSplash.SetRegistrationPointCenter();
		playerCar_SideWaterSplash._visible = true;


	}



	/**
	 * Ten shark sprites on Tile_texture_0 with nine animation frames, all hidden until NextShark
	 * places one.
	 */
	public void LoadAISharks() {

		AISharks = new Car[AISharkMax];
		for (int i = 0; i < AISharkMax; i++) {
			AISharks[i] = new Car();
			AISharks[i].BindTexture(Tile_texture_0);
			if(Global.getInstance().DEVICE_TYPE >=3)
			{

				AISharks[i].SetSprite(100, 200, 0, 720, 0, 0);
			}
			else
			{

				AISharks[i].SetSprite(80, 160, 0, 576, 0, 0);
			}
			AISharks[i].ScaleFactor(0.8f, 0.8f);
			AISharks[i].SetScaleOffset(1, 0);
			AISharks[i].SetScaleProX(0.67f);
			AISharks[i].SetScaleProY(0.78f);

			AISharks[i].CarType = 1;
			AISharks[i].SetAnimSprite(9, 1, AISharks[i].rect.width*0.5f,9);
			AISharks[i].StartAnim();

			AISharks[i].SetPosition(160, 240);

			AISharks[i].SetRegistrationPointCenter();
			AISharks[i]._visible = false;
		}
	}





	/**
	 * Places the first hidden shark at a random x on StartingPosY, resets its frame and animation,
	 * and gives it a speed through Speed(). It does nothing while paused or when all ten sharks
	 * are visible.
	 */
	public void NextShark() {
		if(!GamePauseFlag) {
			for (int i = 0; i < AISharkMax; i++) {
				if (!AISharks[i]._visible) {

					float RightX = 20;
					// Cast through long and then float, the value stays a whole number from 20 to
					// 320.
					float track = (long) (RightX + Math.round(GenerateRandomNum(300)));
					if (AISharks[i].CarType >= 4) {
						AISharks[i].SetPosition(track, StartingPosY);
					} else {
						AISharks[i].SetPosition(track, StartingPosY);
					}
					AISharks[i].initialPosX = AISharks[i].point.x;
					AISharks[i].initialPosY = AISharks[i].point.y;
					AISharks[i].TrackLane = 0;
					AISharks[i].CarID = nextCarCount;
					AISharks[i]._visible = true;
					AISharks[i].SetFrame(1);
					AISharks[i].StartAnim();
					AISharks[i].Speed();
					return;
				}
			}
		}
	}



	/**
	 * Moves each visible shark by its own speed minus the player's speed, so a shark slower than
	 * the player drifts toward negative y. A shark is hidden once it is 20 units plus its scaled
	 * height past y 0.
	 */
	public void DrawAiSharks() {
		for (int i = 0; i < AISharkMax; i++) {
			if (AISharks[i]._visible) {
				AISharks[i].point.y += AISharks[i].speed;
				AISharks[i].point.y = AISharks[i].point.y - playerCar.speed;


				AISharks[i].draw();

				//-20 is a safety gap; the height counts height*scaleFactor too
				if (AISharks[i].point.y <=  -20 - ((AISharks[i].rect.height * AISharks[i].yScale) * Global.getInstance().DEVICE_SCALE_H) / Global.getInstance().DipY) {
					AISharks[i]._visible = false;
				}


			}
		}
	}








	/**
	 * Gives every AI slot a random starting look. round(random × 6) gives 0 to 6, with 0 and 6 at
	 * half weight. 0 to 3 pick small craft, 4 and 5 pick big boats from BigBoats_texture_0, and 6
	 * falls through to the default small craft. Every slot starts hidden at (430, 130);
	 * SelectCarType gives a slot a new look each time NextAICar uses it.
	 */
	public void LoadAICars() {

		AICars = new Car[AICarMax];
		ShadowCars = new Car[AICarMax];
		OverTakeAnim = new CreateTexture[AICarMax];
		for (int i = 0; i < AICarMax; i++) {
			AICars[i] = new Car();
			OverTakeAnim[i] = new CreateTexture();
			OverTakeAnim[i].BindTexture(car_texture_0);
			ShadowCars[i] = new Car();
			ShadowCars[i].BindTexture(car_texture_0);
			if(Global.getInstance().DEVICE_TYPE >=3)
			{
				OverTakeAnim[i].SetSprite(83, 112, 342, 910, 0, 0);
			}
			else
			{
				OverTakeAnim[i].SetSprite(64, 86, 328, 738, 0, 0);
			}
			double factor = Math.round(Math.random()*6);

			if (factor==0) {
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if(Global.getInstance().DEVICE_TYPE >=3)
				{
					AICars[i].SetSprite(80, 180, 0, 0, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				}
				else
				{
					AICars[i].SetSprite(64, 144, 0, 0, 0, 0);
					ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(0.67f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 1;
			} else if (factor==1) {
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if(Global.getInstance().DEVICE_TYPE >=3)
				{
					AICars[i].SetSprite(80, 180, 0, 180, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				}
				else
				{
					AICars[i].SetSprite(64, 144, 0, 144, 0, 0);
					ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(0.67f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 2;
			} else if (factor==2) {
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if(Global.getInstance().DEVICE_TYPE >=3)
				{
					AICars[i].SetSprite(80, 180, 0, 360, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				}
				else
				{
					AICars[i].SetSprite(64, 144, 0, 288, 0, 0);
					ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(0.7f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 3;
			} else if (factor==3) {
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if(Global.getInstance().DEVICE_TYPE >=3)
				{
					AICars[i].SetSprite(80, 180, 0, 540, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				}
				else
				{
					AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
					ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(0.7f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 3;
			} else if (factor==4) {

				AICars[i].BindTexture(BigBoats_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if (Global.getInstance().DEVICE_TYPE >= 3) {
					AICars[i].SetSprite(130, 390, 0, 0, 0, 0);
					ShadowCars[i].SetSprite(130, 390, 650, 0, 0, 0);
				} else {
					AICars[i].SetSprite(104, 312, 0, 0, 0, 0);
					ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(-1, -1);
				AICars[i].SetScaleProX(0.67f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 4;
			}else if (factor==5) {

				AICars[i].BindTexture(BigBoats_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if (Global.getInstance().DEVICE_TYPE >= 3) {
					AICars[i].SetSprite(130, 390, 0, 390, 0, 0);
					ShadowCars[i].SetSprite(130, 390, 650, 0, 0, 0);
				} else {
					AICars[i].SetSprite(104, 312, 0, 312, 0, 0);
					ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(-1, 0);
				AICars[i].SetScaleProX(0.67f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 5;
			} else {
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
				if(Global.getInstance().DEVICE_TYPE >=3)
				{
					AICars[i].SetSprite(80, 180, 0, 360, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				}
				else
				{
					AICars[i].SetSprite(64, 144, 0, 288, 0, 0);
					ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				}
				AICars[i].ScaleFactor(0.8f, 0.8f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(0.7f);
				AICars[i].SetScaleProY(0.78f);

				AICars[i].CarType = 1;

			}
			AICars[i].SetAnimSprite(7, 1, 50,7);
			AICars[i].SetPosition(430, 130);

			OverTakeAnim[i].SetAnimSprite(4, 1, OverTakeAnim[i].rect.width*0.5f,4);
			OverTakeAnim[i].SetRegistrationPointCenter();
			OverTakeAnim[i]._visible = false;


			AICars[i].SetRegistrationPointCenter();
			ShadowCars[i].SetRegistrationPointCenter();

			AICars[i].ButtonModeEnable();
			// isLoaded stays false until DrawAICar has drawn the car once. Until then, MoveAICar
			// skips car-to-car collisions for it.
			AICars[i].isLoaded = false;
			LoadWaterForAiCars();

		}

	}



	/**
	 * Sets the counts that size and bound the roadside pools and zeroes their counters: 3 pits and
	 * 3 trees per side, 3 junctions, 5 right waiting sheds and 10 street lights per side.
	 * waitingShed_left_num keeps its field value of 10.
	 */
	public void InitialPathCounters()
	{
		waitingShed_right_num = 5;
		waitingShed_right_Counter = 0;
		streetLight_left_num = 10;
		streetLight_right_num = 10;
		streetLight_right_Counter = 0;
		pit_left_num = 3 ;
		pit_right_num = 3;
		pit_left_Counter = 0;
		tree_left_num = 3;
		tree_right_num = 3;
		tree_left_Counter = 0;
		junction_left_Counter = 0;
		junction_left_num = 3 ;
		junction_right_num = 3;
	}





	/**
	 * Creates the road lines (none while RoadLinesMax is 0), then 15 two-frame road tiles on
	 * Tile1_texture_0 stacked 0.4 of a tile apart, then the bank tiles with seven frames (eight
	 * for the shadow).
	 */
	public void TilesAndLines()
	{

		roadLines = new RoadLines[RoadLinesMax];
		for(int i=0;i<RoadLinesMax;i++)
		{
			roadLines[i] = new RoadLines();
			roadLines[i].BindTexture(gameComponents_texture_0);
			if(Global.getInstance().DEVICE_TYPE >=3)
			{
				roadLines[i].SetSprite(5, 30, 950, 0, 0, 0);
			}
			else
			{
				roadLines[i].SetSprite(3, 20, 750, 0, 0, 0);
			}
			roadLines[i].SetRegistrationPointCenter();
			// Line i sits i × (scaled line height + roadLineGap) / DipY from y 0.
			roadLines[i].SetPosition(160, i*((roadLines[i].rect.height*roadLines[i].yScale)/Global.getInstance().DipY) + (roadLines[i].roadLineGap/Global.getInstance().DipY)*i+0);
		}
		Road_Center = new Road[roadMaxTiles];
		for(int i =0;i<roadMaxTiles;i++)
		{
			Road_Center[i] = new Road();
			Road_Center[i].BindTexture(Tile1_texture_0);
			if(Global.getInstance().DEVICE_TYPE >=3)
			{

				Road_Center[i].SetSprite(640, 426, 0, 0, 0, 0);
			}
			else
			{
				Road_Center[i].SetSprite(480, 350, 0, 0, 0, 0);
			}
			Road_Center[i].SetRegistrationPointCenter();
			// Two frames; DrawRoad chooses between them by whether tileTypeNum is odd or even.
			Road_Center[i].SetAnimSprite(1, 2,100, 2);
			if(i == 0)
			{
				Road_Center[i].SetPosition(160, 0);
			}
			else
			{
				Road_Center[i].SetPosition(160, Road_Center[i-1].point.y + (Road_Center[i-1].rect.height *Road_Center[i-1].yScale)  * ROAD_GAP/Global.getInstance().DipY);
			}
		}
		// The arrays hold footPathMaxArray (15) entries, but only the first footPathTilesMax (10)
		// are filled. Entries 10 to 14 stay null, so loops over the full length must skip them.
		footPath_left = new FootPath[footPathMaxArray];
		footPath_left_shadow = new FootPath[footPathMaxArray];
		for(int i=0;i<footPathTilesMax;i++)
		{
			footPath_left[i] = new FootPath();
			footPath_left_shadow[i] = new FootPath();
			footPath_left[i].BindTexture(Tile_texture_0);
			footPath_left_shadow[i].BindTexture(Tile_texture_0);
			if(Global.getInstance().DEVICE_TYPE >=3)
			{
				footPath_left[i].SetSprite(120, 500, 0, 0, 0, 0);
				footPath_left_shadow[i].SetSprite(120, 500, 0, 0, 0, 0);
			}
			else
			{
				footPath_left[i].SetSprite(96, 400, 0, 0, 0, 0);
				footPath_left_shadow[i].SetSprite(96, 400, 0, 0, 0, 0);
			}
			footPath_left[i].SetRegistrationPointCenter();
			footPath_left_shadow[i].SetRegistrationPointCenter();
			if( i ==0)
			{
				footPath_left[i].SetPosition(20, 0);
			}
			else
			{
				footPath_left[i].SetPosition(20, (footPath_left[i-1].point.y) + footPath_left[i-1].rect.height/Global.getInstance().DipY );
			}
			// Seven frames, matching the 1 to 7 range that tileTypeNum cycles through;
			// DrawFootPathTiles uses tileTypeNum directly as the frame.
			footPath_left[i].SetAnimSprite(7, 1, 1,7);
			footPath_left_shadow[i].SetAnimSprite(8, 1, 1,8);
		}

		footPath_right = new FootPath[footPathMaxArray];
		for(int i=0;i<footPathTilesMax;i++)
		{
			footPath_right[i] = new FootPath();

			footPath_right[i].BindTexture(Tile_texture_0);


			if(Global.getInstance().DEVICE_TYPE >=3)
			{
				footPath_right[i].SetSprite(120, 500, 0, 0, 0, 0);

			}
			else
			{

				footPath_right[i].SetSprite(96, 400, 0, 0, 0, 0);
			}
			footPath_right[i].SetRegistrationPointCenter();
			footPath_right[i].FlipSprite();
			if( i ==0)
			{

				footPath_right[i].SetPosition(300, 0	);
			}
			else
			{

				footPath_right[i].SetPosition(300, (footPath_right[i-1].point.y + footPath_right[i].rect.height/Global.getInstance().DipY ));

			}
			footPath_right[i].SetAnimSprite(7, 1, 1,7);


		}

	}
	
	/**
	 * Builds the pits from gameComponents_texture_0 and the trees from gameComponents_texture_1,
	 * all hidden. pit_left is sized from pit_right_num while the loop runs to pit_left_num; both
	 * are 3 after InitialPathCounters.
	 */
	public void PathObjects ()
	{
		pit_right = new Pit[pit_right_num]; // sets num of pit objs to be placed
		pit_left  = new Pit[pit_right_num]; // sets num of pit objs to be placed
		tree_left = new Tree[tree_left_num]; // num of tree objs in the left lane
		tree_right = new Tree [tree_right_num]; // num of tree objs in the right lane

		// declaring and initializing obstacles
		int i;
		for(i=0; i< pit_left_num; i++)
		{
			//right lane pit
			pit_right[i] = new Pit ();
			pit_right[i].BindTexture(this.gameComponents_texture_0);
			
			//check for dimensions
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				pit_right[i].SetSprite(40f, 50f, 900f, 0f, 0f, 0f);
			}
			else
			{
				pit_right[i].SetSprite(30f, 40f, 700f, 0f, 0f, 0f);
			}
			
			
			pit_right[i].SetRegistrationPointCenter();
			pit_right[i]._visible = false;
			//left lane pit
			pit_left[i] = new Pit ();
			pit_left[i].BindTexture(this.gameComponents_texture_0);
			
			//check for dimensions
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				pit_left[i].SetSprite(40f, 50f, 900f, 0f, 0f, 0f);
			}
			else
			{
				pit_left[i].SetSprite(30f, 40f, 700f, 0f, 0f, 0f);
			}
			
			pit_left[i].SetRegistrationPointCenter();
			pit_left[i]._visible = false;
		}
		//tree objects
		for(i=0; i< tree_left_num; i++)
		{
			//right side 
			tree_right[i] = new Tree ();
			tree_right[i].BindTexture(this.gameComponents_texture_1);
			
			//check for dimensions
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				tree_right[i].SetSprite(420f, 200f, 500f, 800f, 0f, 0f);
			}
			else
			{
				tree_right[i].SetSprite(250f, 120f, 410f, 580f, 0f, 0f);
			}
			
			tree_right[i].SetRegistrationPointCenter();
			tree_right[i]._visible = false;
			//left side 
			tree_left[i] = new Tree ();
			tree_left[i].BindTexture(this.gameComponents_texture_1);
			
			//check for dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				tree_left[i].SetSprite(420f, 200f, 500f, 800f, 0f, 0f);
			}
			else
			{
				tree_left[i].SetSprite(250f, 120f, 410f, 580f, 0f, 0f);
			}
			
			tree_left[i].SetRegistrationPointCenter();
			tree_left[i]._visible = false;
		}
	}

	/**
	 * Builds lights and posts from one atlas region, all hidden. The posts get three frames, and
	 * NextStreetLight chooses one of them. Every array except streetLight_right is sized from
	 * streetLight_left_num, and both counts are 10.
	 */
	public void StreeLights ()
	{
		streetPost_right = new StreetLight[this.streetLight_left_num]; // zone number of street light posts
		streetPost_left = new StreetLight[this.streetLight_left_num]; // zone number of street light posts		
		streetLight_left = new StreetLight[this.streetLight_left_num]; // zone number of street lights
		streetLight_right = new StreetLight[this.streetLight_right_num]; // zone number of street lights

		// declaring and initializing street lights
		int i;
		for(i=0; i< this.streetLight_left_num; i++)
		{

			//right street light
			streetLight_right[i] = new StreetLight ();
			streetLight_right[i].BindTexture(this.gameComponents_texture_0);
			//check for dimension 
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				streetLight_right[i].SetSprite(100f, 100f, 924f, 0f, 0f, 0f);
			}
			else
			{
				streetLight_right[i].SetSprite(80f, 80f, 740f, 0f, 0f, 0f);
			}
			streetLight_right[i].SetRegistrationPointCenter();
			streetLight_right[i]._visible = false;
			//left street light
			streetLight_left[i] = new StreetLight ();
			streetLight_left[i].BindTexture(this.gameComponents_texture_0);
			
			//check for dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				streetLight_left[i].SetSprite(100f, 100f, 924f, 0f, 0f, 0f);
			}
			else
			{
				streetLight_left[i].SetSprite(80f, 80f, 740f, 0f, 0f, 0f);
			}
			
			streetLight_left[i].SetRegistrationPointCenter();
			streetLight_left[i]._visible = false;
			//street post on the right
			streetPost_right[i] = new StreetLight();
			streetPost_right[i].BindTexture(this.gameComponents_texture_0);
			
			//check for dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				streetPost_right[i].SetSprite(100f, 100f, 924f, 0f, 0f, 0f);
			}
			else
			{
				streetPost_right[i].SetSprite(80f, 80f, 740f, 0f, 0f, 0f);
			}
			
			streetPost_right[i].SetRegistrationPointCenter();
			streetPost_right[i].SetAnimSprite(1, 3, 1f, 3);
			streetPost_right[i]._visible = false;
			//street post on the left
			streetPost_left[i] = new StreetLight ();
			streetPost_left[i].BindTexture(this.gameComponents_texture_0);
			
			//check for dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				streetPost_left[i].SetSprite(100f, 100f, 924f, 0f, 0f, 0f);
			}
			else
			{
				streetPost_left[i].SetSprite(80f, 80f, 740f, 0f, 0f, 0f);
			}
			streetPost_left[i].SetRegistrationPointCenter();
			streetPost_left[i].SetAnimSprite(1, 3, 1f, 3);
			streetPost_left[i]._visible = false;
		}
	}
	
	/**
	 * Both arrays are filled by one loop that runs to waitingShed_right_num, which is 5 after
	 * InitialPathCounters, so only the first five of the ten left slots are created. Every other
	 * loop over waitingShed_left uses the same bound.
	 */
	public void WaitingShed()
	{
		waitingShed_right = new WaitingShed[this.waitingShed_right_num];
		waitingShed_left  = new WaitingShed[this.waitingShed_left_num];
		
		int i;
		for(i=0; i<this.waitingShed_right_num; i++)
		{
			//waiting sheds on the right
			waitingShed_right[i] = new WaitingShed ();
			waitingShed_right[i].BindTexture(gameComponents_texture_0);			
			
			//check dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				waitingShed_right[i].SetSprite(60f, 170f, 616f, 0f, 0f, 0f);
			}
			else
			{
				waitingShed_right[i].SetSprite(50f, 136f, 480f, 0f, 0f, 0f);
			}
			
			waitingShed_right[i].SetRegistrationPointCenter();
			waitingShed_right[i]._visible = false;
			waitingShed_right[i].SetAnimSprite(3, 1, 1f, 3);
			/*
			 * waiting sheds on the left
			 */
			waitingShed_left[i] = new WaitingShed ();
			waitingShed_left[i].BindTexture(gameComponents_texture_0);
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				waitingShed_left[i].SetSprite(60f, 170f, 616f, 0f, 0f, 0f);
			}
			else
			{
				waitingShed_left[i].SetSprite(50f, 136f, 480f, 0f, 0f, 0f);
			}
			
			waitingShed_left[i].SetAnimSprite(3, 1, 1f, 3);
			waitingShed_left[i].SetRegistrationPointCenter();
			
			waitingShed_left[i]._visible = false;	
			
		}
	}
	
	/**
	 * Points the zebra crossing's source window at one of four stacked slices of its atlas, chosen
	 * by tileNum. On the large atlas the slices are contiguous: heights 280, 186, 268 and 284 at
	 * offsets 0, 280, 466 and 734. Values 5 to 7 fall to the default and reuse slice 1.
	 */
	public void GetZebraCross (int objNum, int tileNum)
	{
		// pick the zebra cross region for the given tile number
		if(tileNum==1)
		{
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				zebraCross_junction[objNum].SetCamera(640f, 280f, 0f, 0f); // with respect to the tile number value
			}
			else
			{
				zebraCross_junction[objNum].SetCamera(480f, 200f, 0f, 0f); // with respect to the tile number value
			}
			
		}else if( tileNum ==2)
		{
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				zebraCross_junction[objNum].SetCamera(640f, 186f, 0f, 280f); // with respect to the tile number value
			}
			else
			{
				zebraCross_junction[objNum].SetCamera(480f, 150f, 0f, 220f); // with respect to the tile number value
			}			
		}else if( tileNum ==3)
		{
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				zebraCross_junction[objNum].SetCamera(640f, 268f, 0f, 466f); // with respect to the tile number value
			}
			else
			{
				zebraCross_junction[objNum].SetCamera(480f, 216f, 0f, 372f); // with respect to the tile number value
			}
			
		}else if( tileNum ==4)
		{
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				zebraCross_junction[objNum].SetCamera(640f, 284f, 0f, 734f); // with respect to the tile number value
			}
			else
			{
				zebraCross_junction[objNum].SetCamera(480f, 228f, 0f, 584f); // with respect to the tile number value
			}
			
		}else
		{
			//default region
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				zebraCross_junction[objNum].SetCamera(640f, 280f, 0f, 0f); // with respect to the tile number value
			}
			else
			{
				zebraCross_junction[objNum].SetCamera(480f, 200f, 0f, 0f); // with respect to the tile number value
			}
			
		}
	}
	
	/**
	 * Builds the zebra crossings, which span the full road width, and the left and right junction
	 * pieces, with the right piece mirrored. All three arrays are sized from the junction counts
	 * set by InitialPathCounters.
	 */
	public void Junctions ()
	{
		junction_left = new Junction[junction_left_num]; // zone number of left junctions
		junction_right = new Junction[junction_right_num]; // zone number of right junctions
		zebraCross_junction = new Junction [junction_right_num]; // zone number of zebra crossings

		// declaring and initializing obstacles
		int i;
		for(i=0; i< junction_right_num; i++)
		{
			// zebra cross
			zebraCross_junction[i] = new Junction ();
			zebraCross_junction[i].BindTexture(this.gameComponents_texture_1);
			//check dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				zebraCross_junction[i].SetSprite(640f, 280f, 0f, 0f, 0f, 0f);
			}
			else
			{
				zebraCross_junction[i].SetSprite(480f, 200f, 0f, 0f, 0f, 0f);
			}
			
			zebraCross_junction[i].SetRegistrationPointCenter();
			zebraCross_junction[i]._visible = false;
			
			//right junction, mirrored
			junction_right[i] = new Junction ();
			junction_right[i].BindTexture(gameComponents_texture_1);
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				junction_right[i].SetSprite(230f, 620f, 0f, 0f, 0f, 0f);
			}
			else
			{
				junction_right[i].SetSprite(160f, 480f, 0f, 0f, 0f, 0f);
			}
			
			junction_right[i].SetRegistrationPointCenter();
			junction_right[i]._visible = false;
			junction_right[i].FlipSprite();
			
			//left junction
			junction_left[i] = new Junction ();
			junction_left[i].BindTexture(gameComponents_texture_1);
			
			//dimension check
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				junction_left[i].SetSprite(230f, 620f, 0f, 0f, 0f, 0f);
			}
			else
			{
				junction_left[i].SetSprite(160f, 480f, 0f, 0f, 0f, 0f);
			}
			junction_left[i].SetRegistrationPointCenter();
			junction_left[i]._visible = false;
		}
	}

	/**
	 * For each of three slots, builds a bus, its shadow and its bay on both sides. Only the buses
	 * get ButtonModeEnable and the scale settings, and MoveAndDrawBusBay tests collisions against
	 * the buses only.
	 */
	public void BusBayObjects ()
	{
		BusBay_Bus_left = new BusBay[BusBay_Bus_left_num];
		BusBay_Bus_right = new BusBay[BusBay_Bus_right_num];
		
		BusBay_Bus_left_shadow = new BusBay[BusBay_Bus_left_num];
		BusBay_Bus_right_shadow = new BusBay[BusBay_Bus_right_num];
		
		BusBay_Bay_left = new BusBay[BusBay_Bus_left_num];
		BusBay_Bay_right = new BusBay[BusBay_Bus_right_num];
		
		int i;
		for(i=0; i<BusBay_Bus_left_num; i++)
		{
			//right lane bus
			BusBay_Bus_right[i] = new BusBay ();
			BusBay_Bus_right[i].BindTexture(this.gameComponents_texture_1);
			
			//check dimension 
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				BusBay_Bus_right[i].SetSprite(120f, 450f, 700f, 0f, 0f, 0f);
			}
			else
			{
				BusBay_Bus_right[i].SetSprite(80f, 370f, 520f, 0f, 0f, 0f);
			}
			
			BusBay_Bus_right[i].SetRegistrationPointCenter();
			BusBay_Bus_right[i]._visible = false;
			/**
			 * shadow for bus
			 */
			BusBay_Bus_right_shadow[i] = new BusBay ();
			BusBay_Bus_right_shadow[i].BindTexture(gameComponents_texture_1);
			
			// check dimension
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				BusBay_Bus_right_shadow[i].SetSprite(110f, 418f, 582f, 18f, 0f, 0f);
			}
			else
			{
				BusBay_Bus_right_shadow[i].SetSprite(80f, 350f, 442f, 16f, 0f, 0f);
			}
			
			BusBay_Bus_right_shadow[i].SetRegistrationPointCenter();
			BusBay_Bus_right_shadow[i]._visible = false;
			
			//left lane bus
			BusBay_Bus_left[i] = new BusBay();
			BusBay_Bus_left[i].BindTexture(gameComponents_texture_1);
			
			//check dimension
			
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				BusBay_Bus_left[i].SetSprite(120f, 450f, 700f, 0f, 0f, 0f);
			}
			else
			{
				BusBay_Bus_left[i].SetSprite(80f, 370f, 520f, 0f, 0f, 0f);
			}
			
			BusBay_Bus_left[i].SetRegistrationPointCenter();
			BusBay_Bus_left[i]._visible = false;	
			/***
			 * shadow for bus
			 */
			 BusBay_Bus_left_shadow[i] = new BusBay ();
			 BusBay_Bus_left_shadow[i].BindTexture(gameComponents_texture_1);
			 
			// check dimension
			 
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
			 BusBay_Bus_left_shadow[i].SetSprite(110f, 418f, 582f, 18f, 0f, 0f);
			}
			else
			{
			 BusBay_Bus_left_shadow[i].SetSprite(80f, 350f, 442f, 16f, 0f, 0f);
			}
			 
			 BusBay_Bus_left_shadow[i].SetRegistrationPointCenter();
			 BusBay_Bus_left_shadow[i]._visible = false;	
			
			
			
			//right bay setting
			BusBay_Bay_right[i] = new BusBay ();
			BusBay_Bay_right[i].BindTexture(gameComponents_texture_0);
			
			//check dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				BusBay_Bay_right[i].SetSprite(120f, 500f, 640f, 100f, 0f, 0f);
			}
			else
			{
				BusBay_Bay_right[i].SetSprite(90f, 400f, 480f, 86f, 0f, 0f);
			}
			
			
			BusBay_Bay_right[i].SetRegistrationPointCenter();
			BusBay_Bay_right[i]._visible = false;
			BusBay_Bay_right[i].FlipSprite();
			
			//left bay setting
			BusBay_Bay_left[i] = new BusBay ();
			BusBay_Bay_left[i].BindTexture(gameComponents_texture_0);
			
			// check dimension
			if(Global.getInstance().DEVICE_TYPE >= 3)
			{
				BusBay_Bay_left[i].SetSprite(120f, 500f, 640f, 100f, 0f, 0f);
			}
			else
			{
				BusBay_Bay_left[i].SetSprite(90f, 400f, 480f, 86f, 0f, 0f);
			}
			
			BusBay_Bay_left[i].SetRegistrationPointCenter();
			BusBay_Bay_left[i]._visible = false;	
			
			/*
			 * Button properties
			 */
			BusBay_Bus_left[i].ButtonModeEnable();
			BusBay_Bus_right[i].ButtonModeEnable();
			BusBay_Bus_left[i].ScaleFactor(0.8f, 0.8f);
			BusBay_Bus_left[i].SetScaleOffset(0, 0);

			BusBay_Bus_left[i].SetScaleProX(0.9f);
			BusBay_Bus_left[i].SetScaleProY(0.92f);
			
			BusBay_Bus_right[i].ScaleFactor(0.8f, 0.8f);
			BusBay_Bus_right[i].SetScaleOffset(0,0);
			
			BusBay_Bus_right[i].SetScaleProX(0.9f);
			BusBay_Bus_right[i].SetScaleProY(0.92f);
		}
	}
	
	
	/**
	 * starts the brake busted animation
	 */
	public void BrakeBusted()
	{
		//skip while paused or while the animation is already showing
		if(this.GamePauseFlag || this.brake_Busted._visible ){
			return;
		}else{
			// Restarts the hold counter that Draw uses after the banner's last frame.
			this.brakeBustedAnimDelay = 0f;
			this.brake_Busted._visible = true;
			this.brake_Busted.StartAnim();
		}
	} // end of BrakeBusted
	
	/**
	 * Starts the level-up burst and the crossed-distance banner for 100 frames and raises
	 * currentLevel, which the banner shows as a distance of level × 5000. MovePlayerCar calls it
	 * each time the lap distance is passed.
	 */
	public void LevelUp()
	{
		displayTime = 100f;		
		this.currentLevel++;
		this.Crossed_Point._visible = true;
		this.showCrossedDistance = true;
		this.Level_up.SetFrame(1);
		this.Level_up.StartAnim();
		this.Level_up._visible = true;
	}	
	
	/**
	 * Only raises NextTileCallFlag; the finish-line sprite is not moved here.
	 */
	public void NextFinishLine()
	{
		NextTileCallFlag = true;		
	}	
	
	//opens the game's Facebook page
	public void OpenFacebook()
	{
		// Opens a fixed web page in whichever app handles ACTION_VIEW, starting it from the
		// context held in Global.
		Uri address = Uri.parse("http://www.facebook.com/pages/Sample-Page/100000000000000"); 
		Intent openlink = new Intent(Intent.ACTION_VIEW, address); 
		Global.getInstance().context.startActivity(openlink);
	}
	/**
	 * Called on release over the game-over MoreGamesBar. It opens a fixed search page the same
	 * way.
	 */
	public void OpenMoreGames(){
		
		Uri address = Uri.parse("http://market.android.com//search?q=samplestudio&hl=en"); 
		Intent openlink = new Intent(Intent.ACTION_VIEW, address); 
		Global.getInstance().context.startActivity(openlink);
				
	}
	
	/**
	 * Draw calls this every frame right after the road tiles, so the line is drawn over the road
	 * and under everything drawn later.
	 */
	public void DrawFinishLine ()
	{
		FinishLine.draw();
	}

	// scroll the finish line and hide it once it leaves the screen
	public void MoveFinishLine ()
	{	if(FinishLine._visible){
		// Scrolls at the scenery rate of player speed plus 3; GameLoop calls this once per tick.
		FinishLine.point.y -=(3f+playerCar.speed);
		if(FinishLine.point.y <= -(FinishLine.rect.height/Global.getInstance().DipY))
		{
			FinishLine._visible = false;
		}
	}
	}


	public void MoveRoadLines()
	{	int i;
	for(i=0; i<RoadLinesMax; i++)
	{
		if(!GamePauseFlag){
			roadLines[i].point.y -=(playerCar.speed+3f);
			if(roadLines[i].point.y <= -(roadLines[i].rect.height/Global.getInstance().DipY))
			{
				if(i==0)
				{
					roadLines[i].point.y= (roadLines[(RoadLinesMax-1)].point.y+((roadLines[(RoadLinesMax-1)].rect.height)*roadLines[(RoadLinesMax-1)].yScale)/Global.getInstance().DipY
							+roadLines[(RoadLinesMax-1)].roadLineGap/Global.getInstance().DipY
							-(playerCar.speed+3f)*roadLines[(RoadLinesMax-1)].yScale);
				}else{
					roadLines[i].point.y= (roadLines[(i-1)].point.y+(roadLines[(i-1)].rect.height*roadLines[(i-1)].yScale)/Global.getInstance().DipY
							+roadLines[(i-1)].roadLineGap/Global.getInstance().DipY);

				}
			}
		}
	}// end for()

	}

	/**
	 * Does the same scroll and recycle as MoveRoadLines and then draws each line. Draw calls this
	 * version.
	 */
	public void DrawRoadLines()
	{
		int i;
		for(i=0; i<RoadLinesMax; i++)
		{
			if(!GamePauseFlag){
				roadLines[i].point.y -=(playerCar.speed+3f);
				if(roadLines[i].point.y <= -(roadLines[i].rect.height/Global.getInstance().DipY))
				{
					if(i==0)
					{
						roadLines[i].point.y= (roadLines[(RoadLinesMax-1)].point.y+((roadLines[(RoadLinesMax-1)].rect.height)*roadLines[(RoadLinesMax-1)].yScale)/Global.getInstance().DipY
								+roadLines[(RoadLinesMax-1)].roadLineGap/Global.getInstance().DipY
								-(playerCar.speed+3f)*roadLines[(RoadLinesMax-1)].yScale);
					}else{
						roadLines[i].point.y= (roadLines[(i-1)].point.y+(roadLines[(i-1)].rect.height*roadLines[(i-1)].yScale)/Global.getInstance().DipY
								+roadLines[(i-1)].roadLineGap/Global.getInstance().DipY);

					}
				}
			}

			roadLines[i].draw();
		}// end for()
	}


	/**
	 * Scrolls and draws the road tiles. A tile 1.5 scaled heights past y 0 moves to 0.4 tile
	 * heights after its predecessor in the ring, with tile 0 following tile 14. It gets frame 2
	 * when tileTypeNum is even and frame 1 when odd, so the road pattern changes whenever a
	 * junction advances tileTypeNum.
	 */
	public void DrawRoad ()
	{
		int i;

		for(i=0; i<roadMaxTiles; i++)
		{
			if(!GamePauseFlag){
				if(Road_Center[i].point.y <= -1.5f*(Road_Center[i].rect.height*Road_Center[i].yScale/Global.getInstance().DipY))
				{

					if((tileTypeNum%2)==0)
					{
						Road_Center[i].SetFrame(2);
					}else
					{
						Road_Center[i].SetFrame(1);
					}

					if(i==0)
					{
						Road_Center[0].point.y = Road_Center[(roadMaxTiles-1)].point.y+ (Road_Center[(roadMaxTiles-1)].rect.height * Road_Center[(roadMaxTiles-1)].yScale*ROAD_GAP)/Global.getInstance().DipY;
					}else{
						Road_Center[i].point.y = Road_Center[(i-1)].point.y+ (Road_Center[(i-1)].rect.height * Road_Center[(i-1)].yScale*ROAD_GAP)/Global.getInstance().DipY;
					}
				} // done with shifting each tiles

				// The move comes after the recycle check, so a tile that was just recycled still
				// moves this frame.
				Road_Center[i].point.y -= (3f+playerCar.speed);
			} //end if pause
			Road_Center[i].draw();
		} // end for
	}

	/**
	 * Scrolls both bank columns by player speed plus 3. When the left tile is 1.5 heights past y
	 * 0, it recycles the pair and switches both tiles to frame tileTypeNum, then draws the left
	 * shadow, the left tile and the right tile. The right tile is recycled on the left tile's
	 * test, which keeps the two columns paired by index.
	 */
	public void DrawFootPathTiles() {

		for (int i = 0; i < footPathTilesMax; i++) {

			if (!GamePauseFlag) {

				footPath_left[i].point.y -= playerCar.speed + 3;
				footPath_right[i].point.y -= playerCar.speed + 3;

				if (footPath_left[i].point.y <= -(1.5 * (footPath_left[i].rect.height
						* footPath_left[i].yScale / Global.getInstance().DipY))) {

					if (Global.getInstance().DEVICE_TYPE >= 3) {
						footPath_left[i].SetFrame(tileTypeNum);
					} else {
						footPath_left[i].SetFrame(tileTypeNum);
					}

					if (Global.getInstance().DEVICE_TYPE >= 3) {
						footPath_right[i].SetFrame(tileTypeNum);
					} else {
						footPath_right[i].SetFrame(tileTypeNum);
					}

					if (i == 0) {
						// Tile 0 wraps to 0.86 of a tile height after the last tile, rather than a
						// full height.
						footPath_left[0].point.y = footPath_left[footPathTilesMax - 1].point.y
								+ footPath_left[0].rect.height
								* footPath_left[0].yScale
								/ Global.getInstance().DipY
								* (0.86f);

						footPath_right[0].point.y = footPath_right[footPathTilesMax - 1].point.y
								+ footPath_right[0].rect.height
								* footPath_left[0].yScale
								/ Global.getInstance().DipY *0.86f;
					} else {
						footPath_left[i].point.y = footPath_left[i - 1].point.y
								+ footPath_left[i - 1].rect.height
								* footPath_left[i - 1].yScale
								/ Global.getInstance().DipY;

						footPath_right[i].point.y = footPath_right[i - 1].point.y
								+ footPath_right[i - 1].rect.height
								* footPath_right[i - 1].yScale
								/ Global.getInstance().DipY;
					}
				}
			}
			// The shadow copies the left tile's position each frame with an offset of (+7, -2) and
			// a fixed frame 8.
			footPath_left_shadow[i].SetFrame(8);
			footPath_left_shadow[i].point.y = footPath_left[i].point.y - 2;
			footPath_left_shadow[i].point.x = footPath_left[i].point.x + 7;
			footPath_left_shadow[i].draw();
			footPath_left[i].draw();
			footPath_right[i].draw();
		}

	}
    
	/**
	 * Same recycle rule as DrawRoad, without the frame change and without drawing.
	 */
	public void MoveRoadCenter() {
		for (int i = 0; i < roadMaxTiles; i++) {
			if (!GamePauseFlag) {
				if (Road_Center[i].point.y <= -(1.5f * (Road_Center[i].rect.height
						* Road_Center[i].yScale / Global.getInstance().DipY))) {
					if (i == 0) {
						Road_Center[0].point.y = Road_Center[roadMaxTiles - 1].point.y
								+ Road_Center[roadMaxTiles - 1].rect.height
								* Road_Center[roadMaxTiles - 1].yScale
								* ROAD_GAP / Global.getInstance().DipY;
					} else {
						Road_Center[i].point.y = Road_Center[i - 1].point.y
								+ Road_Center[i - 1].rect.height
								* Road_Center[i - 1].yScale * ROAD_GAP
								/ Global.getInstance().DipY;

					}

				}
				Road_Center[i].point.y -= 3 + playerCar.speed;
			}
		}
	}

	/**
	 * Same as the movement part of DrawFootPathTiles, except that tile 0 wraps one full tile
	 * height after the last tile, less the player speed plus 4, scaled.
	 */
	public void MoveFootPathTiles() {

		for (int i = 0; i < footPathTilesMax; i++) {

			if (!GamePauseFlag) {

				footPath_left[i].point.y -= playerCar.speed + 3;
				footPath_right[i].point.y -= playerCar.speed + 3;

				if (footPath_left[i].point.y <= -(1.5 * (footPath_left[i].rect.height
						* footPath_left[i].yScale / Global.getInstance().DipY))) {

					if (Global.getInstance().DEVICE_TYPE >= 3) {
						footPath_left[i].SetFrame(tileTypeNum);
					} else {
						footPath_left[i].SetFrame(tileTypeNum);
					}

					if (Global.getInstance().DEVICE_TYPE >= 3) {
						footPath_right[i].SetFrame(tileTypeNum);
					} else {
						footPath_right[i].SetFrame(tileTypeNum);
					}

					if (i == 0) {
						footPath_left[0].point.y = footPath_left[footPathTilesMax
								- 1].point.y
								+ footPath_left[footPathTilesMax - 1].rect.height
								* footPath_left[footPathTilesMax - 1].yScale
								/ Global.getInstance().DipY
								- (playerCar.speed + 4)
								* footPath_right[footPathTilesMax - 1].yScale;

						footPath_right[0].point.y = footPath_right[footPathTilesMax
								- 1].point.y
								+ footPath_right[footPathTilesMax - 1].rect.height
								* footPath_right[footPathTilesMax - 1].yScale
								/ Global.getInstance().DipY
								- (playerCar.speed + 4)
								* footPath_right[footPathTilesMax - 1].yScale;
					} else {
						footPath_left[i].point.y = footPath_left[i - 1].point.y
								+ footPath_left[i - 1].rect.height
								* footPath_left[i - 1].yScale
								/ Global.getInstance().DipY;

						footPath_right[i].point.y = footPath_right[i - 1].point.y
								+ footPath_right[i - 1].rect.height
								* footPath_right[i - 1].yScale
								/ Global.getInstance().DipY;
					}

				}

			}

		}
	}

	/**
	 * The roadside pools share one rule: a visible entry scrolls by player speed plus 3 and is
	 * hidden once its y falls to minus its height. Nothing moves while paused.
	 */
	public void MovePit() {

		for (int i = 0; i < pit_left_num; i++) {

			if (pit_right[i]._visible) {
				if (!GamePauseFlag) {
					pit_right[i].point.y -= playerCar.speed + 3;

					if (pit_right[i].point.y <= -pit_right[i].rect.height) {
						pit_right[i]._visible = false;
					}
				}
			}

			if (pit_left[i]._visible) {
				if (!GamePauseFlag) {
					pit_left[i].point.y -= playerCar.speed + 3;
					if (pit_left[i].point.y <= -pit_left[i].rect.height) {
						pit_left[i]._visible = false;
					}
				}
			}

		}
	}

	/**
	 * Draws without moving; pair this with MovePit to get motion.
	 */
	public void DrawPit() {
		for (int i = 0; i < pit_left_num; i++) {
			if (pit_right[i]._visible) {
				pit_right[i].draw();
			}
			if (pit_left[i]._visible) {
				pit_left[i].draw();
			}
		}
	}

	/**
	 * Same scroll-and-hide rule as MovePit, for the tree pairs.
	 */
	public void MoveTree() {

		for (int i = 0; i < tree_left_num; i++) {
			if (tree_right[i]._visible) {
				if (!GamePauseFlag) {
					tree_right[i].point.y -= playerCar.speed + 3;
					if (tree_right[i].point.y <= -tree_right[i].rect.height) {
						tree_right[i]._visible = false;
					}
				}
			}
			if (tree_left[i]._visible) {
				if (!GamePauseFlag) {
					tree_left[i].point.y -= playerCar.speed + 3;
					if (tree_left[i].point.y <= -tree_left[i].rect.height) {
						tree_left[i]._visible = false;
					}
				}
			}

		}

	}

	/**
	 * Moves and draws in one pass. Calling MoveTree in the same frame as well would scroll the
	 * trees twice.
	 */
	public void DrawTree() {
		for (int i = 0; i < tree_left_num; i++) {

			if (tree_right[i]._visible) {
				if (!GamePauseFlag) {
					tree_right[i].point.y -= playerCar.speed + 3;
					if (tree_right[i].point.y <= -tree_right[i].rect.height) {
						tree_right[i]._visible = false;
					}
				}
			}

			if (tree_left[i]._visible) {
				if (!GamePauseFlag) {
					tree_left[i].point.y -= playerCar.speed + 3;
					if (tree_left[i].point.y <= -tree_left[i].rect.height) {
						tree_left[i]._visible = false;
					}
				}
			}

			if (tree_right[i]._visible) {
				tree_right[i].draw();
			}
			if (tree_left[i]._visible) {
				tree_left[i].draw();
			}
		}
	}

	/**
	 * Each light copies its visibility to the post at the same index. Lights and posts then scroll
	 * separately, by the same amount.
	 */
	public void MoveStreetLight() {

		for (int i = 0; i < streetLight_left_num; i++) {
			if (streetLight_right[i]._visible) {
				if (!GamePauseFlag) {
					streetLight_right[i].point.y -= playerCar.speed + 3;

					if (streetLight_right[i].point.y <= -streetLight_right[i].rect.height) {
						streetLight_right[i]._visible = false;
					}

					streetPost_right[i]._visible = streetLight_right[i]._visible;
				}
			}
			if (streetLight_left[i]._visible) {
				if (!GamePauseFlag) {

					streetLight_left[i].point.y -= playerCar.speed + 3;
					if (streetLight_left[i].point.y <= -streetLight_left[i].rect.height) {

						streetLight_left[i]._visible = false;
					}

					streetPost_left[i]._visible = streetLight_left[i]._visible;
				}
			}

			if (streetPost_right[i]._visible) {
				if (!GamePauseFlag) {
					streetPost_right[i].point.y -= playerCar.speed + 3;
					if (streetPost_right[i].point.y <= -streetPost_right[i].rect.height) {
						streetPost_right[i]._visible = false;
					}
				}
			}
			if (streetPost_left[i]._visible) {
				if (!GamePauseFlag) {
					streetPost_left[i].point.y -= playerCar.speed + 3;
					if (streetPost_left[i].point.y <= -streetPost_left[i].rect.height) {
						streetPost_left[i]._visible = false;
					}
				}
			}

		}

	}

	/**
	 * Moves lights and posts as MoveStreetLight does, then draws only the posts.
	 */
	public void DrawStreetLight() {


		for (int i = 0; i < streetLight_left_num; i++) {

			if (streetLight_right[i]._visible) {
				if (!GamePauseFlag) {
					streetLight_right[i].point.y -= playerCar.speed + 3;

					if (streetLight_right[i].point.y <= -streetLight_right[i].rect.height) {
						streetLight_right[i]._visible = false;
					}

					streetPost_right[i]._visible = streetLight_right[i]._visible;
				}
			}

			if (streetLight_left[i]._visible) {
				if (!GamePauseFlag) {
					streetLight_left[i].point.y -= playerCar.speed + 3;
					if (streetLight_left[i].point.y <= -streetLight_left[i].rect.height) {
						streetLight_left[i]._visible = false;
					}

					streetPost_left[i]._visible = streetLight_left[i]._visible;
				}
			}

			if (streetPost_right[i]._visible) {
				if (!GamePauseFlag) {
					streetPost_right[i].point.y -= playerCar.speed + 3;
					if (streetPost_right[i].point.y <= -streetPost_right[i].rect.height) {
						streetPost_right[i]._visible = false;
					}
				}
			}
			if (streetPost_left[i]._visible) {
				if (!GamePauseFlag) {
					streetPost_left[i].point.y -= playerCar.speed + 3;
					if (streetPost_left[i].point.y <= -streetPost_left[i].rect.height) {
						streetPost_left[i]._visible = false;
					}
				}
			}


			if (streetPost_right[i]._visible) {
				streetPost_right[i].draw();
			}
			if (streetPost_left[i]._visible) {
				streetPost_left[i].draw();
			}

		}

	}

	/**
	 * Same scroll-and-hide rule for the waiting sheds on both sides.
	 */
	public void MoveWaitingShed() {

		for (int i = 0; i < waitingShed_right_num; i++) {
			if (waitingShed_right[i]._visible) {
				if (!GamePauseFlag) {
					waitingShed_right[i].point.y -= playerCar.speed + 3;
					if (waitingShed_right[i].point.y <= -waitingShed_right[i].rect.height) {
						waitingShed_right[i]._visible = false;
					}
				}
			}
			if (waitingShed_left[i]._visible) {
				if (!GamePauseFlag) {
					waitingShed_left[i].point.y -= playerCar.speed + 3;
					if (waitingShed_left[i].point.y <= -waitingShed_left[i].rect.height) {
						waitingShed_left[i]._visible = false;
					}
				}
			}
		}

	}

	/**
	 * Moves and draws the sheds in one pass, like DrawTree.
	 */
	public void DrawWaitingShed() {

		for (int i = 0; i < waitingShed_right_num; i++) {

			if (waitingShed_right[i]._visible) {
				if (!GamePauseFlag) {
					waitingShed_right[i].point.y -= playerCar.speed + 3;
					if (waitingShed_right[i].point.y <= -waitingShed_right[i].rect.height) {
						waitingShed_right[i]._visible = false;
					}
				}
			}

			if (waitingShed_left[i]._visible) {
				if (!GamePauseFlag) {
					waitingShed_left[i].point.y -= playerCar.speed + 3;
					if (waitingShed_left[i].point.y <= -waitingShed_left[i].rect.height) {
						waitingShed_left[i]._visible = false;
					}
				}
			}

			if (waitingShed_right[i]._visible)
				waitingShed_right[i].draw();
			if (waitingShed_left[i]._visible)
				waitingShed_left[i].draw();

		}

	}

	/**
	 * Euclidean distance; the squares are summed in float before the square root.
	 */
	public float DistanceBetween(float x1, float y1, float x2, float y2) {
		float value1 = (x2 - x1) * (x2 - x1);
		float value2 = (y2 - y1) * (y2 - y1);
		double sum = value1 + value2;

		return (float) Math.sqrt(sum);
	}

	/**
	 * Scrolls nitro pickups by player speed only, with no +3, so they drift against the scenery. A
	 * pickup is collected when the centres are less than 0.8 of the player's sprite width apart;
	 * if rect.width is 64, that radius is 51.2. Collecting plays the bell and refills the bar.
	 */
	public void MoveNitroCollectables() {

		for (int i = 0; i < MAX_NITRO; i++) {
			if (loadNitroCollectable[i]._visible) {
				if (!GamePauseFlag) {
					loadNitroCollectable[i].point.y -= playerCar.speed;
					if (DistanceBetween(loadNitroCollectable[i].universalPoint.x,
							loadNitroCollectable[i].universalPoint.y,
							playerCar.universalPoint.x,
							playerCar.universalPoint.y) < playerCar.rect.width * 0.8) {
						sound5.Play();
						RefillFuelBar();
						loadNitroCollectable[i]._visible = false;
						objParticleEffects.SetParticleID(3);
						objParticleEffects.createParticle(
								loadNitroCollectable[i].point.x,
								loadNitroCollectable[i].point.y);
					}
					if (loadNitroCollectable[i].point.y <= -loadNitroCollectable[i].rect.height * 1.5f) {
						loadNitroCollectable[i]._visible = false;
					}

				}
			}
		}

	}

	/**
	 * A wrench pickup plays the bell, shows the life ring and sets health to 100, and it restarts
	 * the health meter only when health was below full. Wrenches move only while the player is
	 * visible.
	 */
	public void DrawWrenchesCollectables() {

		for (int i = 0; i < MAX_WRENCHES; i++) {
			if (loadWrenchesCollectable[i]._visible && playerCar._visible) {
				if (!GamePauseFlag) {
					loadWrenchesCollectable[i].point.y -= playerCar.speed;
					if (DistanceBetween(
							loadWrenchesCollectable[i].universalPoint.x,
							loadWrenchesCollectable[i].universalPoint.y,
							playerCar.universalPoint.x,
							playerCar.universalPoint.y) < playerCar.rect.width * 0.8)

					{

						sound5.Play();
						loadWrenchesCollectable[i]._visible = false;
						objParticleEffects.SetParticleID(2);
						objParticleEffects.createParticle(
								loadWrenchesCollectable[i].point.x,
								loadWrenchesCollectable[i].point.y);
						playerCar_LifeRing._visible = true;
						playerCar_LifeRing.StartAnim();
						playerCar_LifeRing.SetFrame(1);
						if (playerCar.health != 100) {
							DisplayHealthMeter();
							playerCar.health = 100;
						}
						
					}
					if (loadWrenchesCollectable[i].point.y <= -loadWrenchesCollectable[i].rect.height * 1.5f) {
						loadWrenchesCollectable[i]._visible = false;
					}
				}
			}
			if (loadWrenchesCollectable[i]._visible) {
				loadWrenchesCollectable[i].draw();
			}
		}
	}

	/**
	 * Moves coin num 20% of the way to (320, 480) on each call and leaves a trail particle, so the
	 * gap shrinks by a factor of 0.8 per frame. From 400 units away it is under 2 after 24 frames,
	 * since 400 × 0.8^24 ≈ 1.9.
	 */
	public void MoveTo(int num) {

		float SPEED = 0.2f;

		loadCoinCollectable[num].point.x += ((320 - loadCoinCollectable[num].point.x) * SPEED);
		loadCoinCollectable[num].point.y += ((480 - loadCoinCollectable[num].point.y) * SPEED);

		objParticleEffects.SetParticleID(4);
		objParticleEffects.createParticle(loadCoinCollectable[num].point.x, loadCoinCollectable[num].point.y);
	}

	/**
	 * A coin has two states. While isActive is false it scrolls and can be collected; once picked
	 * it flies toward (320, 480) through MoveTo. It disappears when it is 1.5 heights past y 0 or
	 * comes within 2 units of that point.
	 */
	public void DrawCoinsCollectables() {

		for (int i = 0; i < MAX_COINS; i++) {
			if (loadCoinCollectable[i]._visible) {
				if (!GamePauseFlag) {

					if (!loadCoinCollectable[i].isActive) {
						loadCoinCollectable[i].point.y -= playerCar.speed;
						if (DistanceBetween(loadCoinCollectable[i].universalPoint.x,
								loadCoinCollectable[i].universalPoint.y,
								playerCar.universalPoint.x,
								playerCar.universalPoint.y) < playerCar.rect.width * 0.8) {
							sound5.Play();
							loadCoinCollectable[i].isActive = true;
							objParticleEffects.SetParticleID(1);
							objParticleEffects.createParticle(loadCoinCollectable[i].point.x,
									loadCoinCollectable[i].point.y);
						}
						if (loadCoinCollectable[i].point.y <= -loadCoinCollectable[i].rect.height * 1.5f) {
							loadCoinCollectable[i]._visible = false;
						}
					}
					
					if (loadCoinCollectable[i].isActive) {
						
						MoveTo(i);
						
						if(DistanceBetween(320, 480, loadCoinCollectable[i].point.x, loadCoinCollectable[i].point.y)<2)
						{	
							loadCoinCollectable[i]._visible = false;
							loadCoinCollectable[i].isActive = false;
						}	
					}

				}
			}
			if (loadCoinCollectable[i]._visible) {
				loadCoinCollectable[i].draw();
			}
		}
	}

	/**
	 * The version Draw uses. It has the same scroll and pickup test as MoveNitroCollectables, but
	 * plays no bell and calls DisplayNitroMeter after the refill.
	 */
	public void DrawNitroCollectables() {
		for (int i = 0; i < MAX_NITRO; i++) {
			if (loadNitroCollectable[i]._visible) {
				if (!GamePauseFlag) {
				loadNitroCollectable[i].point.y -= playerCar.speed;
					if (DistanceBetween(
							loadNitroCollectable[i].universalPoint.x,
							loadNitroCollectable[i].universalPoint.y,
							playerCar.universalPoint.x,
							playerCar.universalPoint.y) < playerCar.rect.width * 0.8) {

						RefillFuelBar();
						loadNitroCollectable[i]._visible = false;
						objParticleEffects.SetParticleID(3);
						objParticleEffects.createParticle(
								loadNitroCollectable[i].point.x,
								loadNitroCollectable[i].point.y);
						DisplayNitroMeter();

					}
					if (loadNitroCollectable[i].point.y <= -loadNitroCollectable[i].rect.height * 1.5f) {
						loadNitroCollectable[i]._visible = false;
					}
				}

			}
			if (loadNitroCollectable[i]._visible)
				loadNitroCollectable[i].draw();
		}
	}

	/**
	 * Scrolls each junction pair. The zebra crossing moves only in the right junction's block, and
	 * it is hidden when either side leaves the screen.
	 */
	@SuppressWarnings("deprecation")
	public void MoveJunctions() {

		for (int i = 0; i < junction_left_num; i++) {
			if (junction_right[i]._visible) {
				if (!GamePauseFlag) {
					junction_right[i].point.y -= playerCar.speed + 3;
					zebraCross_junction[i].point.y -= playerCar.speed + 3;

					if (junction_right[i].point.y <= -junction_right[i].rect.height * 1.5f) {
						zebraCross_junction[i]._visible = false;
						junction_right[i]._visible = false;
					}
				}

			}

			if (junction_left[i]._visible) {
				if (!GamePauseFlag) {

					junction_left[i].point.y -= playerCar.speed + 3;
					if (junction_left[i].point.y <= -junction_left[i].rect.height * 1.5f) {
						zebraCross_junction[i]._visible = false;
						junction_left[i]._visible = false;
					}
				}

			}
		}

	}

	/**
	 * Moves the junctions as MoveJunctions does, then draws only the zebra crossing, and only
	 * while the right junction is visible.
	 */
	@SuppressWarnings("deprecation")
	public void DrawJunctions() {

		for (int i = 0; i < junction_left_num; i++) {
			if (junction_right[i]._visible) {
				if (!GamePauseFlag) {
					junction_right[i].point.y -= playerCar.speed + 3;
					zebraCross_junction[i].point.y -= playerCar.speed + 3;

					if (junction_right[i].point.y <= -junction_right[i].rect.height * 1.5f) {
						zebraCross_junction[i]._visible = false;
						junction_right[i]._visible = false;
					}
				}
			}

			if (junction_left[i]._visible) {
				if (!GamePauseFlag) {
					junction_left[i].point.y -= playerCar.speed + 3;
					if (junction_left[i].point.y <= -junction_left[i].rect.height * 1.5f) {
						zebraCross_junction[i]._visible = false;
						junction_left[i]._visible = false;
					}
				}
			}

			if (junction_right[i]._visible) {
				zebraCross_junction[i].draw();
			}


		}
	}


	/**
	 * For each slot the bay copies the bus's visibility, then the bay, the shadow (offset -10,
	 * +10) and the bus are drawn in that order before the bus scrolls. Touching a bus ends the
	 * run: health goes to 0, the game pauses, and an explosion starts halfway between the two
	 * centres, which Draw then turns into GameOver.
	 */
	public void MoveAndDrawBusBay()
	{
		for(int i=0;i<BusBay_Bus_left_num;i++)
		{
			BusBay_Bay_right[i]._visible=BusBay_Bus_right[i]._visible;

			BusBay_Bay_left[i]._visible=BusBay_Bus_left[i]._visible;


			if(BusBay_Bus_right[i]._visible==true)
			{

				BusBay_Bay_right[i].draw();


				BusBay_Bus_right_shadow[i]._visible=BusBay_Bus_right[i]._visible;
				BusBay_Bus_right_shadow[i].point.x=BusBay_Bus_right[i].point.x-10;
				BusBay_Bus_right_shadow[i].point.y=BusBay_Bus_right[i].point.y+10;
				BusBay_Bus_right_shadow[i].xScale=BusBay_Bus_right[i].xScale;
				BusBay_Bus_right_shadow[i].yScale=BusBay_Bus_right[i].yScale;
				BusBay_Bus_right_shadow[i].draw();


				BusBay_Bus_right[i].draw();
				// Set after drawing, so the bay is drawn at the position worked out on the
				// previous frame.
				BusBay_Bay_right[i].point.y=BusBay_Bus_right[i].point.y-20;


				if(GamePauseFlag==false)
				{
					BusBay_Bus_right[i].point.y-=playerCar.speed+3;
					if(BusBay_Bus_right[i].point.y<=-BusBay_Bus_right[i].rect.height)
					{
						BusBay_Bus_right[i]._visible=false;
					}
				}

				if(playerCar.isHit==false)
				{
					// Checked whether or not the game is paused, as long as the player is not
					// already hit.
					if(BusBay_Bus_right[i].objCollision.collide(playerCar.objCollision)==true)
					{

						playerCar.health=0;
						playerCar.isHit=true;

						GamePauseFlag=true;
						explosion.SetPosition((playerCar.point.x+BusBay_Bus_right[i].point.x)/2, (playerCar.point.y+BusBay_Bus_right[i].point.y)/2);
						explosion.SetFrame(1);
						explosion.StartAnim();
						sound8.Play();
						explosion._visible=true;


					}
				}

			}



			if(BusBay_Bus_left[i]._visible==true)
			{

				BusBay_Bay_left[i].draw();

				BusBay_Bus_left_shadow[i]._visible=BusBay_Bus_left[i]._visible;
				BusBay_Bus_left_shadow[i].point.x=BusBay_Bus_left[i].point.x-10;
				BusBay_Bus_left_shadow[i].point.y=BusBay_Bus_left[i].point.y+10;
				BusBay_Bus_left_shadow[i].xScale=BusBay_Bus_left[i].xScale;
				BusBay_Bus_left_shadow[i].yScale=BusBay_Bus_left[i].yScale;
				BusBay_Bus_left_shadow[i].draw();



				BusBay_Bus_left[i].draw();
				BusBay_Bay_left[i].point.y=BusBay_Bus_left[i].point.y-20;

				if(GamePauseFlag==false)
				{
					BusBay_Bus_left[i].point.y-=playerCar.speed+3;
					if(BusBay_Bus_left[i].point.y<=-BusBay_Bus_left[i].rect.height)
					{
						BusBay_Bus_left[i]._visible=false;
					}
				}

				if(playerCar.isHit==false)
				{
					if(BusBay_Bus_left[i].objCollision.collide(playerCar.objCollision)==true)
					{

						sound8.Play();

						playerCar.health=0;
						playerCar.isHit=true;

						GamePauseFlag=true;
						explosion.SetPosition((playerCar.point.x+BusBay_Bus_left[i].point.x)/2, (playerCar.point.y+BusBay_Bus_left[i].point.y)/2);
						explosion.SetFrame(1);
						explosion.StartAnim();

						explosion._visible=true;


					}
				}
			}


		}
	}


	/**
	 * Lights a pair at x 60 and x 250 in the first free slot and adds posts. GenerateRandomNum(2)
	 * gives the left post only 25% of the time, the right only 50% and both 25%, each post with a
	 * random frame from 1 to 3. Posts start 10 × DipY past StartingPosY.
	 */
	public void NextStreetLight()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<streetLight_left_num;i++)
			{
				if(streetLight_left[i]._visible==false)
				{
					streetLight_left[i]._visible=true;
					streetLight_left[i].SetPosition(60, StartingPosY);
					streetLight_right[i]._visible=true;
					streetLight_right[i].SetPosition(250, StartingPosY);

					int case_left_right=(int) Math.round(GenerateRandomNum(2));

					if(case_left_right==0)
					{
						int tileNum = (int)Math.round(GenerateRandomNum(2));
						tileNum++;
						streetPost_left[i].SetFrame(tileNum);
						streetPost_left[i]._visible=true;
					}
					else if(case_left_right==1)
					{
						int tileNum =(int) Math.round(GenerateRandomNum(2));
						tileNum++;
						streetPost_right[i].SetFrame(tileNum);
						streetPost_right[i]._visible=true;
					}
					else
					{

						int tileNum =(int) Math.round(GenerateRandomNum(2));
						tileNum++;
						streetPost_left[i].SetFrame(tileNum);


						tileNum =(int) Math.round(GenerateRandomNum(2));
						tileNum++;
						streetPost_right[i].SetFrame(tileNum);

						streetPost_left[i]._visible=true;
						streetPost_right[i]._visible=true;

					}



					streetPost_left[i].SetPosition(295, StartingPosY+Global.getInstance().DipY*10);
					streetPost_right[i].SetPosition(20, StartingPosY+Global.getInstance().DipY*10);




					isPicked=true;

					break;
				}
			}

			if(isPicked==true)
			{
				streetLight_right_Counter++;
				if(streetLight_right_Counter>=streetLight_left_num)
				{
					streetLight_right_Counter=0;
				}
			}

		}
	}

	/**
	 * Scans the slots from 0 and draws a new case for each slot: 0 (chance 1/6) tries both sides,
	 * 1 (1/3) the right, and 2 or 3 (1/2) the left. It stops at the first slot where a shed was
	 * placed, so busy slots are skipped. Sheds get frame 1 to 3 and x 0 or x 320.
	 */
	public void NextWaitingShed()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<waitingShed_right_num;i++)
			{
				double case_waitingShed=GenerateRandomNum(3);

				if(case_waitingShed==0)
				{
					if(waitingShed_left[i]._visible==false)
					{
						//LEFT
						int tileRandNum=(int) Math.round(GenerateRandomNum(2));
						tileRandNum+=1;
						waitingShed_left[i].SetFrame(tileRandNum);
						waitingShed_left[i]._visible=true;
						waitingShed_left[i].SetPosition(0, StartingPosY);
						isPicked=true;
					}


					if(waitingShed_right[i]._visible==false)
					{
						int tileRandNum= (int)Math.round(GenerateRandomNum(2));
						tileRandNum+=1;
						waitingShed_right[i].SetFrame(tileRandNum);
						waitingShed_right[i]._visible=true;
						waitingShed_right[i].SetPosition(320, StartingPosY);
						isPicked=true;
					}
				}
				else if(case_waitingShed==1)
				{

					if(waitingShed_right[i]._visible==false)
					{
						int tileRandNum= (int)Math.round(GenerateRandomNum(2));
						tileRandNum+=1;
						waitingShed_right[i].SetFrame(tileRandNum);
						waitingShed_right[i]._visible=true;
						waitingShed_right[i].SetPosition(320, StartingPosY);
						isPicked=true;
					}
				}
				else
				{

					if(waitingShed_left[i]._visible==false)
					{
						//LEFT
						int tileRandNum=(int) Math.round(GenerateRandomNum(2));
						tileRandNum+=1;
						waitingShed_left[i].SetFrame(tileRandNum);
						waitingShed_left[i]._visible=true;
						waitingShed_left[i].SetPosition(0, StartingPosY);
						isPicked=true;

					}

				}


				if(isPicked==true)
				{
					break;
				}

			}


			waitingShed_right_Counter++;
			if(waitingShed_right_Counter>=waitingShed_right_num)
			{
				waitingShed_right_Counter=0;
			}

		}
	}

	/**
	 * Same per-slot scan. Case 1 (1/3) places a left bus, case 2 (1/3) a right bus, and 0 or 3
	 * (1/3) both. Buses start at StartingPosY minus 6 × DipY, with their bays at StartingPosY.
	 */
	public void NextBusBay()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<BusBay_Bus_left_num;i++)
			{
				double case_bus=GenerateRandomNum(3);
				if(case_bus==1)
				{
					if(BusBay_Bus_left[i]._visible==false)
					{
						BusBay_Bus_left[i]._visible=true;
						BusBay_Bus_left[i].SetPosition(40, StartingPosY+Global.getInstance().DipY*-6);
						BusBay_Bay_left[i]._visible=true;
						BusBay_Bay_left[i].SetPosition(34, StartingPosY);
						BusBay_Bus_left[i].SetRegistrationPointCenter();
						isPicked=true;
					}
				}
				else if(case_bus==2)
				{
					if(BusBay_Bus_right[i]._visible==false)
					{
						BusBay_Bus_right[i]._visible=true;
						BusBay_Bus_right[i].SetPosition(280, StartingPosY+Global.getInstance().DipY*-6);
						BusBay_Bay_right[i]._visible=true;
						BusBay_Bay_right[i].SetPosition(286, StartingPosY);
						BusBay_Bus_right[i].SetRegistrationPointCenter();
						isPicked=true;
					}
				}
				else
				{

					if(BusBay_Bus_left[i]._visible==false)
					{
						BusBay_Bus_left[i]._visible=true;
						BusBay_Bus_left[i].SetPosition(40, StartingPosY+Global.getInstance().DipY*-6);
						BusBay_Bay_left[i]._visible=true;
						BusBay_Bay_left[i].SetPosition(34, StartingPosY);
						BusBay_Bus_left[i].SetRegistrationPointCenter();
						isPicked=true;
					}

					if(BusBay_Bus_right[i]._visible==false)
					{
						BusBay_Bus_right[i]._visible=true;
						BusBay_Bus_right[i].SetPosition(280, StartingPosY+Global.getInstance().DipY*-6);
						BusBay_Bay_right[i]._visible=true;
						BusBay_Bay_right[i].SetPosition(286, StartingPosY);
						BusBay_Bus_right[i].SetRegistrationPointCenter();
						isPicked=true;
					}
				}

				if(isPicked==true)
				{
					break;
				}

			}

			if(isPicked==true)
			{
				BusBay_Bus_left_Counter++;
				if(BusBay_Bus_left_Counter>=BusBay_Bus_left_num)
				{
					BusBay_Bus_left_Counter=0;
				}
			}

		}
	}

	/**
	 * Places one nitro pickup in the first free slot, at x 200 when GenerateRandomNum(3) is 0
	 * (chance 1/6) and at x 120 otherwise.
	 */
	public void NextNitroCollectable()
	{
		if(GamePauseFlag==false)
		{
			boolean isCollectable=false;

			for(int i=0;i<MAX_NITRO;i++)
			{
				if(loadNitroCollectable[i]._visible==false)
				{
					isCollectable=true;
					loadNitroCollectable[i]._visible=true;

					double case_random=GenerateRandomNum(3);
					if(case_random==0)
					{
						loadNitroCollectable[i].SetPosition(200, StartingPosY);

					}
					else
					{
						loadNitroCollectable[i].SetPosition(120, StartingPosY);

					}
					loadNitroCollectable[i].SetRegistrationPointCenter();

					break;

				}
			}

			if(isCollectable==true)
			{
				loadNitroCollectable_counter++;

				if(loadNitroCollectable_counter>=MAX_NITRO)
				{
					loadNitroCollectable_counter=0;
				}
			}
		}
	}

	/**
	 * Places one wrench at x 140 with chance 1/6, otherwise at x 180, and starts its animation
	 * here.
	 */
	public void NextWrenchesCollectable()
	{
		if(GamePauseFlag==false)
		{
			boolean isCollectable=false;

			for(int i=0;i<MAX_WRENCHES;i++)
			{
				if(loadWrenchesCollectable[i]._visible==false)
				{
					isCollectable=true;
					loadWrenchesCollectable[i]._visible=true;

					double case_random=GenerateRandomNum(3);

					if(case_random==0)
					{
						loadWrenchesCollectable[i].SetPosition(140, StartingPosY);
					}
					else
					{
						loadWrenchesCollectable[i].SetPosition(180, StartingPosY);
					}
					loadWrenchesCollectable[i].SetRegistrationPointCenter();
					loadWrenchesCollectable[i].StartAnim();

					break;
				}
			}

			if(isCollectable==true)
			{
				loadWrenchesCollectable_counter++;

				if(loadWrenchesCollectable_counter>=MAX_WRENCHES)
				{
					loadWrenchesCollectable_counter=0;
				}
			}
		}
	}

	// Places one coin per row, then recurses until coinToGenerate rows are laid out;
	// mode 0/1 sways the row sideways along a sine/cosine wave.
	public void NextCoinCollectable(double coinToGenerate, int path, int mode)
	{
		// Each recursion places one coin at y StartingPosY + counter × 30 and raises the counter
		// until it equals coinToGenerate, so N gives N + 1 coins (counter 0 to N). The run ends
		// early if the 20-coin pool has no free coin. Example: N 5, path 1 and mode 2 place six
		// coins at x 100, y 620 to 770.
		if(GamePauseFlag==false)
		{
			boolean isCollectable=false;

			float xtemp=0;
			if(mode==0)
			{
				// 20 × counter is in radians, so successive coins land at scattered points within
				// ±15 of the path's x.
				xtemp=15*(float)Math.sin(20*generate_coin_counter);
			}
			else if(mode==1)
			{
				xtemp=15*(float)Math.cos(20*generate_coin_counter);
			}
			else if(mode==2)
			{
				xtemp=0;
			}
			else
			{
				xtemp=0;
			}


			for(int i=0;i<MAX_COINS;i++)
			{
				if(loadCoinCollectable[i]._visible==false)
				{
					isCollectable=true;
					loadCoinCollectable[i]._visible=true;
					loadCoinCollectable[i].isActive=false;



					// Paths 0 to 4 pick x 80, 100, 120, 180 or 200; any other value, such as 5
					// from CallOneObject, gives x 160.
					if(path==0)
					{
						loadCoinCollectable[i].SetPosition(80+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (path==1)
					{
						loadCoinCollectable[i].SetPosition(100+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (path==2)
					{
						loadCoinCollectable[i].SetPosition(120+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (path==3)
					{
						loadCoinCollectable[i].SetPosition(180+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (path==4)
					{
						loadCoinCollectable[i].SetPosition(200+xtemp, (float)(StartingPosY+generate_coin_counter*30));

					}
					else
					{
						loadCoinCollectable[i].SetPosition(160+xtemp, (float)(StartingPosY+generate_coin_counter*30));

					}
					loadCoinCollectable[i].SetRegistrationPointCenter();
					loadCoinCollectable[i].StartAnim();


					break;
				}
			}

			if(isCollectable==true)
			{
				loadCoinCollectable_counter++;

				if(loadCoinCollectable_counter>=MAX_COINS)
				{
					loadCoinCollectable_counter=0;
				}


				if(generate_coin_counter<coinToGenerate)
				{
					generate_coin_counter++;
					NextCoinCollectable(coinToGenerate, path, mode);
				}

			}
		}
	}

	/**
	 * Uses the first slot whose left junction is hidden. Case 0 (25%) shows the left piece, case 1
	 * (50%) the right and case 2 (25%) both. Only case 2 advances tileTypeNum through 1 to 7,
	 * which changes the bank frames, the road-frame parity and the crossing slice. Every case
	 * shows a zebra crossing at x 160.
	 */
	public void NextJunction()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<junction_left_num;i++)
			{
				if(junction_left[i]._visible==false)
				{
					double case_junction=GenerateRandomNum(2);
					if(case_junction==0)
					{
						junction_left[i].SetPosition(22, StartingPosY-60);
						junction_left[i]._visible=true;
					}
					else if(case_junction==1)
					{
						junction_right[i].SetPosition(298, StartingPosY-60);
						junction_right[i]._visible=true;
					}
					else
					{
						junction_left[i].SetPosition(22, StartingPosY-60);
						junction_right[i].SetPosition(298, StartingPosY-60);
						junction_left[i]._visible=true;
						junction_right[i]._visible=true;

						// Set and used at once, so tileTypeNum advances exactly once per two-sided
						// junction.
						NextTileCallFlag=true;

						if(NextTileCallFlag==true)
						{
							tileTypeNum++;
							if(tileTypeNum>=8)
							{
								tileTypeNum=1;
							}

							NextTileCallFlag=false;
						}
					}

					junction_left[i].SetRegistrationPointCenter();
					junction_right[i].SetRegistrationPointCenter();

					// Must come after the tileTypeNum change, so the crossing matches the new bank
					// frames.
					GetZebraCross(i, tileTypeNum);
					zebraCross_junction[i].SetRegistrationPointCenter();
					zebraCross_junction[i].SetPosition(160, StartingPosY-60);
					isPicked=true;
					zebraCross_junction[i]._visible=true;
					break;
				}
			}

			if(isPicked==true)
			{
				junction_left_Counter++;
				if(junction_left_Counter>=junction_left_num)
				{
					junction_left_Counter=0;
				}
			}

		}
	}



	/**
	 * Case 0 (1/6) places trees on both sides, case 1 (1/3) on the right at x 280, and 2 or 3
	 * (1/2) on the left at x -20, scanning slots until one is placed.
	 */
	public void NextTree()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<tree_left_num;i++)
			{
				double case_tree=GenerateRandomNum(3);
				if(case_tree==0)
				{

					if(tree_left[i]._visible==false)
					{
						tree_left[i]._visible=true;
						tree_left[i].SetPosition(-20, StartingPosY);
						isPicked=true;
					}

					if(tree_right[i]._visible==false)
					{
						tree_right[i]._visible=true;
						tree_right[i].SetPosition(280, StartingPosY);
						isPicked=true;
					}
				}
				else if(case_tree==1)
				{
					if(tree_right[i]._visible==false)
					{
						tree_right[i]._visible=true;
						tree_right[i].SetPosition(280, StartingPosY);
						isPicked=true;
					}

				}
				else
				{
					if(tree_left[i]._visible==false)
					{
						tree_left[i]._visible=true;
						tree_left[i].SetPosition(-20, StartingPosY);
						isPicked=true;
					}

				}

				if(isPicked==true)
				{
					break;
				}

			}



			if(isPicked==true)
			{
				tree_left_Counter++;
				if(tree_left_Counter>=tree_left_num)
				{
					tree_left_Counter=0;
				}
			}
		}
	}

	/**
	 * Runs even while paused. It fills the first hidden left pit, or else the first hidden right
	 * pit at the same index, and advances pit_left_Counter even when nothing was placed.
	 */
	public void NextPit()
	{
		for(int i=0;i<pit_left_num;i++)
		{
			if(pit_left[i]._visible==false)
			{
				pit_left[i]._visible=true;
				pit_left[i].SetPosition(20, StartingPosY);
				break;
			}

			//PIT RIGHT

			if(pit_right[i]._visible==false)
			{
				pit_right[i]._visible=true;
				pit_right[i].SetPosition(300, StartingPosY);
				break;
			}

		}

		pit_left_Counter++;
		if(pit_left_Counter>=pit_left_num)
		{
			pit_left_Counter=0;
		}

	} 
	
	
	/**
	 * Returns everything to the paused start state and replays the countdown; Draw unpauses when
	 * the countdown ends. It needs every pool to be built, so LoadScene calls it near the end.
	 * TouchUp calls it again from the play-again button.
	 */
	public void ReStart()
	{
	  carTypeIndex = 0;

	   MoreGamesBar.ScaleFactor(1f , 1f);
	   playButton_playAgain.ScaleFactor(1f , 1f);
	   
	   Global.getInstance().prevAcclX = 0;	
	   Global.getInstance().prevAcclY = 0;
	   Global.getInstance().prevAcclZ = 0; 
	   
	   
	   
	   Global.getInstance().nextAiCarRandom = 1;
	   int i;
	   tileTypeNum = 1;
	   hitDecrementValue = HIT_DECREMENT_VALUE;
	   for(i = 0; i < AICarMax; i++)
		{
		   
		   AICars[i].speed = 3;
		   AICars[i].isActive = false;
		   AICars[i].isHit = false;
		   AICars[i]._visible = false;
		   AICars[i].rotation =  0; 
		   // Parked at (430, 130), outside the 0 to 320 x range, as in LoadAICars.
		   AICars[i].SetPosition(430, 130);
		}
		for(i = 0; i < RoadLinesMax; i++)
		{
		    roadLines[i].SetPosition(160, 
		    		i * (roadLines[i].rect.height / Global.getInstance().DipY) + (roadLines[i].roadLineGap/Global.getInstance().DipY) * i);
		}
		for(i = 0; i < roadMaxTiles; i++)
		{
			
			
		    if (i == 0)
		    {
		    	Road_Center[i].SetPosition(160, 0);
		  
		    }
		    else
		    {
		    	
		    	Road_Center[i].SetPosition(160, (Road_Center[i - 1].point.y + (Road_Center[i - 1].rect.height * Road_Center[i - 1].yScale) * ROAD_GAP/Global.getInstance().DipY));
		    }

		  
		}
		
			for (i = 0;i < footPathTilesMax;i++)
			{
				  
			  if (i == 0)
			       {
				      footPath_left[i].SetPosition(20, 0);
				      footPath_right[i].SetPosition(300, 0);
			       
			       }
			       else
			       {
			    	   footPath_right[i].SetPosition(300, (footPath_right[i - 1].point.y + (footPath_right[i].rect.height/Global.getInstance().DipY)));
			           footPath_left[i].SetPosition(20, (footPath_left[i - 1].point.y + (footPath_left[i - 1].rect.height/Global.getInstance().DipY)));
			       }
			       if (Global.getInstance().DEVICE_TYPE >= 3)
			       {
			    	   footPath_left[i].SetCamera(120, 500, 0 ,0);
				       
			       }
			       else
			       {
			    	   footPath_left[i].SetCamera(96, 400, 0 ,0);    
				      
			       }
			      
			       if (Global.getInstance().DEVICE_TYPE >= 3)
			       {
			    	   footPath_right[i].SetCamera(120, 500, 0 ,0);
			       }
			       else
			       {
			    	   footPath_right[i].SetCamera(96, 400, 0 ,0);
			       }
			      
			       
			       // The banks restart on frame 2 even though tileTypeNum restarts at 1; the next
			       // recycle switches each tile to frame tileTypeNum.
			       footPath_left[i].SetFrame(2);
			       footPath_right[i].SetFrame(2);
			       
				
			}
			brake_busted_counter = 0;
			yourScore_value = 0;
    
	        playerCar.LapDistance = 5000;
	        
	        playerCar.TileChangeDistance = 2000;
		    playerCar.currentDistanceTravelled = 0;  
	       
	        
	        speedoMeter_needle.rotation = 90;
	        playerCar.NitroMode = false;
	        playerCar.NextCarFrequency = 0;
	        
		    // ReloadAllObjectsToStart, called further down, sets speed again to speedBrakeMin,
		    // which is the speed the run actually starts with.
		    playerCar.speed = playerCar.averageSpeed;
		    carStearing.rotation = 0;
		    playerCar.rotation = 0;
		    playerCar._visible = true;
		    playerCar.distanceTravelled = 0;
		    playerCar.speed = playerCar.averageSpeed;
		    playerCar.isHit = false;
		    
		    
		    Global.getInstance().carSpeedInc = 0;
		    playerCar.SetPosition(160, 110);
		    playerCar.initialPosX = 160;
		    playerCar.initialPosY = 110;
		    // proHealth starts equal to health, so DrawMeters has no gap to ease.
		    playerCar.proHealth = 100;
		    playerCar.health = 100;
		    playerCar.isAlive = true;
		   
		    playerCar.SetFrame(1);
		    
		   
			 nextCarCount = 0;
		     generate_coin_num = 0;
		     generate_coin_path = 0;
			 generate_coin_counter = 0;
			 yourScore_value_progress = 0;
			 highScore_value_progress = 0;
			 currentLevel = 0;
			 displayTime = 0;
			 
			 yourScore._visible = false;

			 playButton_playAgain._visible = false;
			 
			 pauseBtn._visible = true;
			 pause_play_Btn._visible = false;
			 showCrossedDistance = false;
			 // Stays paused until Draw sees the countdown reach frame 12.
			 GamePauseFlag = true;
			 explosion.SetFrame(1);
		     explosion.StopAnim();
			 
			 StartAnim._visible = true;
			 StartAnim.SetFrame(1);
			 StartAnim.StartAnim();
			 // Also refills the nitro meter, so each run starts with a full nitro bar.
			 RefillFuelBar();
			 DisableNitro();
			 FinishLine.SetPosition(160, StartingPosY);
			 NextTileCallFlag = false;
 
			 ReloadAllObjectsToStart();
			 sound4.Play();
			 DisplayNitroMeter();
			 DisplayHealthMeter();
			 
			 speedBrake.SetFrame(1);
			 speedo_nitro.SetFrame(1);
			 brake_busted_counter = 0;
			 brakeBustedAnimDelay = 0;
			 // Gives the new run freshly scattered sprinkles and re-stacked side lines.
			 PlayWaterSprinklesOnSurface();
			 PositionWaterSplashesSide();
			 // These loops assume each splash array has at least AICarMax × perCarSplashTail_max or
			 // playerCarSplashTail entries.
			 for (int k = 0; k < AICarMax; k++)
			 {
				 for (i = 0; i < perCarSplashTail_max; i++)
			 	{
			 		
			 		water_AiCarBackSplash_left[k][i]._visible = false;
			 		water_AiCarBackSplash_right[k][i]._visible = false;
			 	
			 	}
			 }
				for (i = 0; i < playerCarSplashTail; i++)
				{
		    		water_backSplash_left[i]._visible = false;
		    		water_backSplash_right[i]._visible = false;
				}
	}
/**
 * Pauses, hides the pause button, records a new high score in Global (SaveData writes it on
 * unload), stops every sound and shows the score label and play-again button. Draw sets the rest
 * of the panel's visibility from yourScore.
 */
public void GameOver()
	
	{
		pauseBtn._visible = false;
		GamePauseFlag = true;
		 if (yourScore_value > highScore_value)
		 {
			 
			 highScore_value = yourScore_value;
			 Global.getInstance().global_highScore_value = highScore_value;
		 }
		 
		 StopAllSound();
		 
		 yourScore._visible = true;
		 playButton_playAgain._visible = true;
	}
	

	/**
	 * Gives AI slot i a new look for a type index from NextAICar. 0, 1 and 2 map to small craft
	 * with CarType 1, 2 and 3; 3, and any value not listed, map to CarType 4; 4 and 5 map to the
	 * big boats with CarType 5 and 6. It also resets the slot's overtake sprite, animation,
	 * position (430, 130) and button mode. An index of AICarMax or more is replaced by 0.
	 */
	public void SelectCarType(int i, double type)
	{
		if (i >= AICarMax) 
		{
			i = 0;
		}
		
		
		OverTakeAnim[i].BindTexture(car_texture_0);
		ShadowCars[i].BindTexture(car_texture_0);
		
		if (Global.getInstance().DEVICE_TYPE >= 3)
		{
			OverTakeAnim[i].SetSprite(80 + 3, 108 + 4, 336 + 6, 904 + 6, 0, 0);
		}
		else
		{
			OverTakeAnim[i].SetSprite(64, 86, 322 + 6, 732 + 6, 0, 0);
		}
		if (type == 0)
		{
			 
			    
				AICars[i].BindTexture(car_texture_0);
				ShadowCars[i].BindTexture(car_texture_0);
			    
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 0, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				  }
				else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 0, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 0, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				     }
				}
				AICars[i].ScaleFactor(.80f, .80f);
				AICars[i].SetScaleOffset(1, 0);
				AICars[i].SetScaleProX(.67f);
				AICars[i].SetScaleProY(.78f);
				AICars[i].CarType = 1;//AI type
			
	 
		}
		else
		if (type == 1)
		{
		 
				
				    AICars[i].BindTexture(car_texture_0);
				    ShadowCars[i].BindTexture(car_texture_0);
				    
				    if (Global.getInstance().DEVICE_TYPE >= 3)
					  {
						AICars[i].SetSprite(80, 180, 0, 180, 0, 0);
						ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				    }
					else 
					{
						if (Global.getInstance().DEVICE_TYPE == 2)
						{
							AICars[i].SetSprite(64, 144, 0, 144, 0, 0);
							ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
					    }
						else
						{
						   AICars[i].SetSprite(64, 144, 0, 144, 0, 0);
						   ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
					    }
					}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.67f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 2;//AI type

           
		}
		else
		if (type == 2)
		{
		 
				
				AICars[i].BindTexture(car_texture_0);
			    ShadowCars[i].BindTexture(car_texture_0);
			    
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 360, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				  }
				else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 288, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 288, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.70f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 3;//AI type

           
		}
		else
		if (type == 3)
		{
		 
			    
			    AICars[i].BindTexture(car_texture_0);  
			    ShadowCars[i].BindTexture(car_texture_0);
			    
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 540, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				 }
				else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.70f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 4;//AI type
			
	 
		}
		else
		if (type == 4)
		{
		 
			  AICars[i].BindTexture(BigBoats_texture_0);
			  ShadowCars[i].BindTexture(car_texture_0);
			  
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {	
			    AICars[i].SetSprite(130, 390, 0, 0, 0, 0);  
				ShadowCars[i].SetSprite(130, 390, 650, 0, 0, 0); 
				  }
			    else 
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(104, 312, 0, 0, 0, 0);  
						ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
				    }
					else 
					{
						AICars[i].SetSprite(104, 312, 0, 0, 0, 0);  
						ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
				    }
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(-1, -1);
					AICars[i].SetScaleProX(.67f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 5;

           
		}
		else
		if (type == 5)
		{
		 
				AICars[i].BindTexture(BigBoats_texture_0);
	    ShadowCars[i].BindTexture(car_texture_0);
	    if (Global.getInstance().DEVICE_TYPE >= 3)
		  {	
	    AICars[i].SetSprite(130, 390, 0, 390, 0, 0);
		ShadowCars[i].SetSprite(130, 390, 650, 0, 0, 0);
		  }
		else
		{
			if (Global.getInstance().DEVICE_TYPE == 2)
			{
				AICars[i].SetSprite(104, 312, 0, 312, 0, 0);
				ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
		    }
			else 
			{
				AICars[i].SetSprite(104, 312, 0, 312, 0, 0);
				ShadowCars[i].SetSprite(104, 312, 520, 0, 0, 0);
					}
		}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(-1, 0);
					AICars[i].SetScaleProX(.67f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 6;

           
		}
		else
		{
					
			    AICars[i].BindTexture(car_texture_0);
			    ShadowCars[i].BindTexture(car_texture_0);
			    if (Global.getInstance().DEVICE_TYPE >= 3)
				  {
					AICars[i].SetSprite(80, 180, 0, 540, 0, 0);
					ShadowCars[i].SetSprite(80, 180, 560, 0, 0, 0);
				  }
				else
				{
					if (Global.getInstance().DEVICE_TYPE == 2)
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
				    }
					else
					{
						AICars[i].SetSprite(64, 144, 0, 432, 0, 0);
						ShadowCars[i].SetSprite(64, 144, 448, 0, 0, 0);
					}
				}
					AICars[i].ScaleFactor(.80f, .80f);
					AICars[i].SetScaleOffset(1, 0);
					AICars[i].SetScaleProX(.70f);
					AICars[i].SetScaleProY(.78f);
					AICars[i].CarType = 4;//AI type
			
	 
		}
		AICars[i].SetAnimSprite(7, 1, 50, 7);
		AICars[i].SetPosition(430, 130);
		OverTakeAnim[i].SetAnimSprite(4, 1, OverTakeAnim[i].rect.width * .5f, 4);
		OverTakeAnim[i].SetRegistrationPointCenter();
		OverTakeAnim[i]._visible = false;
		 
		AICars[i].SetRegistrationPointCenter();
		ShadowCars[i].SetRegistrationPointCenter();
		AICars[i].ButtonModeEnable();
	 
	}	  


	/**
	 * Spawns a pattern of one to four AI craft when the spawn area is clear. The gate returns if
	 * any active car is still short of (StartingPosY - 50) × DipY in universal coordinates, or if
	 * five active cars are already past it. Each spawned car takes the next ring slot, gets a new
	 * look from SelectCarType, and is given a lane and a y 10 to 60 away from StartingPosY.
	 */
	public void NextAICar() {
		int count;

		if( GamePauseFlag == false){
			
			
			// For example, 3000 distance gives floor(2.3) = 2, anything below 2600 gives 1, and
			// anything from 7800 up gives 6.
			carTypeIndex =(int)  ( Math.floor(playerCar.currentDistanceTravelled / 1300.0F) );
			if(carTypeIndex <=1){
				carTypeIndex = 1;
			}
			if(carTypeIndex > 6){
				carTypeIndex = 6;
			}
			
			
			count = 0;
			int activeCarCnt = 0;
			// From its start value of 1, the 24th call reaches 10.6, which rounds to 11 and is
			// capped there.
			Global.getInstance().nextAiCarRandom += 0.4;
			for (int i = 0; i < AICarMax; i++) {
				
				if( AICars[i].isActive ){
					if( AICars[i].universalPoint.y < (StartingPosY-50) * Global.getInstance().DipY ){
						activeCarCnt++;
						if(activeCarCnt >= 5){
							return; //Too many AI cars on screen.
						}
					}else{
						return; //An active AI car has not yet left the spawn area.
					}
					count++;
				}
			}
			
			if( count >= AICarMax+1 ){
				return;
			}
			
			if( Math.round(Global.getInstance().nextAiCarRandom) >= 11){
				Global.getInstance().nextAiCarRandom = 11; 
			}
			
			
			// Spawn pattern; its range grows with nextAiCarRandom
			double RandomNo = Math.round(Math.random() * Math.round(Global.getInstance().nextAiCarRandom) );

			// AI_Dir stays 1 through the direction checks below, so these patterns place cars past
			// StartingPosY; only pattern 1 draws its own direction.
			double AI_Dir = 1;
			
			
			
			

			

			
			// Pattern 0: one car in lane 3, at track_left (x 136).
			if (RandomNo == 0) {
				
				nextCarCount++;
				// Ring wrap: the slot after 14 is 0. The chosen slot is reused without checking
				// whether it is still active.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				
				int NextCarFrameNumber;
				// round(random × totalTile) + 1 spans 1 to totalTile + 1 and is then clamped. For
				// seven frames, frame 7 comes up 3/14 of the time and frame 1 only 1/14.
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber >= AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				// Gives 0 to carTypeIndex, with the two ends at half weight; SelectCarType turns
				// it into a sprite and a CarType.
				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				// Global carSpeedInc grows by 0.25 for every car spawned, and ReStart sets it back
				// to 0.
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();
				

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				// Distance from StartingPosY: 10 + round(random × 50), so 10 to 60.
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				AICars[nextCarCount].TrackLane = 3;
				// In MoveAICar every unhit car takes its speed from its lane's global, so the
				// newest lane-3 car sets the pace for every lane-3 car.
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				
				
			} else if (RandomNo == 1) {
				// Pattern 1: one car in lane 1, at track_rightExtreme (x 246).
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);
				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				// round(random × 2) is 0 one time in four, which puts this car 10 to 60 short of
				// StartingPosY instead of past it.
				double AI_Dir2 = Math.round(Math.random() * 2);

				if (AI_Dir2 == 0) {
					AI_Dir2 = -1;
				} else {
					AI_Dir2 = 1;
				}


				double AI_CarPosX2;
				double AI_CarPosY2;
				double AI_CarPosDiff2 = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType == 4) {
					AI_CarPosX2 = track_rightExtreme;
					AI_CarPosY2 = StartingPosY + (AI_CarPosDiff2 * AI_Dir2);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX2,
							(float) AI_CarPosY2);

				} else

				{
					AI_CarPosX2 = track_rightExtreme;
					AI_CarPosY2 = StartingPosY + (AI_CarPosDiff2 * AI_Dir2);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX2,
							(float) AI_CarPosY2);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				AICars[nextCarCount].TrackLane = 1;
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				
			} else if (RandomNo == 2) {
				// Pattern 2: one car in lane 2, at track_right (x 186).
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math
						.random()
						* AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);
				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				
			} else if (RandomNo == 3) {
				
				
				
				//Car entering from Bottom
				nextCarCount++;
				// Pattern 3: a car in lane 3 at track_left, then a car in lane 4 at
				// track_leftExtreme.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				AICars[nextCarCount].TrackLane = 3;
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				
				//Car entering from bottom, left end (same frame as the previous car)
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}

				// This second slot skips SelectCarType, so it keeps the sprite and CarType from
				// its last use.
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				AICars[nextCarCount].TrackLane = 4;
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float) AI_CarPosX, (float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
		
				
				
			} 
			else if (RandomNo == 4) {
				
				// Pattern 4: a car in lane 4 at track_leftExtreme, then a car in lane 2 at
				// track_right.
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);
				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 4;
				
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX,
							(float) AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX,
							(float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				
				
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				
				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

			

				
			} else if (RandomNo == 5) {

				//Bottom End Left
				nextCarCount++;
				// Pattern 5: three cars, in lanes 4, 2 and 1, at x 80, 186 and 246.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 4;
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;



				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff;
				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				 
				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float) AI_CarPosX,(float) AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				
				//Bottom Right
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX,(float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				//Bottom End Right
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 1;
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				

			} else if (RandomNo == 6) {

				
				//Bottom Right
				nextCarCount++;
				// Pattern 6: a car in lane 2, then a car in lane 1.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				


				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX,(float)AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX,(float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				//Bottom End Right
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 1;
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
			} else if (RandomNo == 7) { 


				//Bottom Right
				nextCarCount++;
				// Pattern 7: three cars, in lanes 2, 1 and 4.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX,(float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				//Bottom End Right
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 1;
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				
				//Bottom End Left
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 4;
				
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

 
				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float)AI_CarPosX,(float) AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				
				
			} else if (RandomNo == 8) { 

				//Bottom Right
				nextCarCount++;
				// Pattern 8: three cars, in lanes 2, 3 and 4.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				


				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}
				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
 
				
				//Bottom Left
				
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 3;
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				


				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
 
 

				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 4;
				
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

 
				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
 
				
			} else if (RandomNo == 9) {

				
				//Bottom Right
				nextCarCount++;
				// Pattern 9: lanes 2, 1 and 4, the same layout as pattern 7.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
 
				
				//Bottom End Right
				
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 1;
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				


				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
 

				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 4;
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;


				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

 
				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition( (float)AI_CarPosX,(float)AI_CarPosY);
				}

				
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
 
				
			} else if (RandomNo == 10) {

 

				// Pattern 10: lanes 2, 3 and 4, the same layout as pattern 8.
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				


				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
 
				
				//Bottom Left
				
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 3;
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				
				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				//Bottom End Left
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				
				AICars[nextCarCount].TrackLane = 4;
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;


				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math
						.random()
						* DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float)AI_CarPosX, (float)AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

			} else {

				//Bottom Right
				nextCarCount++;
				// Any other value, which can only be 11 once nextAiCarRandom is capped: all four
				// lanes, in the order 2, 3, 4 and 1.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				int NextCarFrameNumber;
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);
				
				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				AICars[nextCarCount].TrackLane = 2;
				Global.getInstance().currentLane2Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_right;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				//Bottom Left
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				AICars[nextCarCount].TrackLane = 3;
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				//Bottom End Left
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				AICars[nextCarCount].TrackLane = 4;
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_leftExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;

				//Bottom End Right
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber > AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();

				AICars[nextCarCount].TrackLane = 1;
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_rightExtreme;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}

				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
			} 
			
			
			


		}

	}

	/**
	 * Releases the textures, stops and unloads the sound players, runs Scene's unload, and saves
	 * the high score last.
	 */
	public void UnLoadScene() {
		Tile_texture_0.RemoveTexture();
		
		
		font_texture_0.RemoveTexture();
		car_texture_0.RemoveTexture();
		startAnim_texture_0.RemoveTexture();
		explosion_texture_1.RemoveTexture();
		gameComponents_texture_0.RemoveTexture();
		gameComponents_texture_1.RemoveTexture();
		
		
		
		// Unload Sound Resources

		UnLoadSound();

		super.UnLoadScene();

		SaveData();
	}


	/**
	 * Per-tick logic outside Draw: finish-line movement and AI movement with collisions, then the
	 * base loop. Both stop once sceneIsChanging is set.
	 */
	public void GameLoop() {
		if (GameLoaded && !sceneIsChanging) {
			MoveFinishLine();
			MoveAICar();

			super.GameLoop();
		}


	}


	//-----------------------------------------------
	//OBJECTS IN PATH ALGORITHM SPECIFIC CODE


	public void CallObjectsInPath() {

		// Each call adds one step to every interval, and each count wraps to 0 on reaching its
		// max; for example, the pit count cycles through 0 to 29.
		treeIntervalCount++;
		pitIntervalCount++;
		waitingShedIntervalCount++;
		JunctionIntervalCount++;
		BusBayIntervalCount++;

		if (BusBayIntervalCount >= BusBayIntervalMax) {
			BusBayIntervalCount = 0;
		}

		if (JunctionIntervalCount >= JunctionIntervalMax) {
			JunctionIntervalCount = 0;
		}

		if (treeIntervalCount >= treeIntervalMax) {
			treeIntervalCount = 0;
		}
		if (pitIntervalCount >= pitIntervalMax) {
			pitIntervalCount = 0;
		}

		if (waitingShedIntervalCount >= waitingShedIntervalMax) {
			waitingShedIntervalCount = 0;
		}


	}


	/**
	 * Called each time distanceTravelled reaches frequencyObjectCall. It draws a pick from 0 to
	 * 13, redrawing from 0 to 11 while the pick matches any of the last four, records it, and
	 * spawns by pick: 0 to 4 a street light, 6 a light and nitro, 7 a waiting shed, 8 a junction
	 * (or a light when the previous pick was 9), 9 nothing, 10 a coin run, 11 a shark and possibly
	 * a wrench, and 5, 12 or 13 nitro and a light.
	 */
	public void CallOneObject() {
		double randNum = Math.round(Math.random() * 13);


		boolean randNumSelected = false;
		for (int i = 0; i < Max_Call_Object; i++) {
				//check if the current randNum was already called before

			if (lastSelectedObjectArray[i] == randNum) {
				randNum = Math.round(Math.random() * 11);
		
				// i = -1 becomes 0 after the loop increment, so the new draw is checked against
				// the whole history again.
				i = -1;
			}

			else {
				// The loop can only end on a pass whose last entry did not match, so this flag is
				// set whenever the loop finishes.
				randNumSelected = true;
			}

		}

		// The path counters advance once a call; a shed beyond pick 7 comes only when its
		// interval wraps.
		CallObjectsInPath();
		if (waitingShedIntervalCount == 0) {
			NextWaitingShed();
		}
		
		if (randNumSelected) {
			for (int i = 0; i < Max_Call_Object; i++) {
				// Shifts the history one slot toward index 0 and writes the new pick last: [a, b,
				// c, d] becomes [b, c, d, pick].
				if (i < (Max_Call_Object - 1)) {
					lastSelectedObjectArray[i] = lastSelectedObjectArray[i + 1];
				} else {
					
					lastSelectedObjectArray[i] = randNum;
				}
			}
		}

		if (randNum < 5){
			NextStreetLight();
		} else if (randNum == 6) {
			NextStreetLight();
			NextNitroCollectable();
		}

		else if (randNum == 7) {
			NextWaitingShed();
		}

		else if (randNum == 8) {
			// After the shift, slot Max_Call_Object - 2 holds the pick made before this one.
			if (lastSelectedObjectArray[Max_Call_Object - 2] == 9) {
				NextStreetLight();
			} else {
				NextJunction();
			}
		} else if (randNum == 9) {
			if (lastSelectedObjectArray[Max_Call_Object - 2] == 8) {

			}

		}

		else if (randNum == 10) {
			double maxCoins = GenerateRandomNum(5);

			// 5 + round(random × 14) gives runs of 5 to 19, which is 6 to 20 coins and fits in the
			// 20-coin pool.
			generate_coin_num = 5 + GenerateRandomNum(MAX_COINS - 6);
			generate_coin_path = (int) GenerateRandomNum(5);

			// Mode 0 sways along a sine, mode 1 along a cosine, and modes 2 to 4 run straight.
			int modeValue = (int) GenerateRandomNum(4);
			
			// The counter is reset before the recursive call, so the run starts at StartingPosY.
			generate_coin_counter = 0;
			generate_coin_space = 0;
			NextCoinCollectable(generate_coin_num, generate_coin_path, modeValue);
		}

		else if (randNum == 11) {
			// Places a wrench with chance 1/3 (the value 1 out of 0 to 3), then places a shark on
			// every call.
			double obsNum = GenerateRandomNum(3);
			if (obsNum == 1) {
				NextWrenchesCollectable();
			}
			NextShark();

		}
		else {
			NextNitroCollectable();
			NextStreetLight();

		}

	}

	/**
	 * Scrolls the side lines by player speed and recycles an entry once it is 1.5 heights past y
	 * 0, placing it after the last entry of its own column: index 0 after count - 2, index 1 after
	 * count - 1, and any other after i - 2. Each entry is then drawn at alpha 0.3.
	 */
	public void DrawWaterTilesSide() {
		for (int i = 0; i < waterSprinklesSideLinesCount; i++) {
			if (!GamePauseFlag) {

				waterSprinklesSideLinesOnSurface[i].point.y = waterSprinklesSideLinesOnSurface[i].point.y
						- playerCar.speed;
				if (waterSprinklesSideLinesOnSurface[i].point.y <= -(1.5 * (waterSprinklesSideLinesOnSurface[i].rect.height
						* waterSprinklesSideLinesOnSurface[i].yScale / Global
						.getInstance().DipY))) {

					if (i == 0) {
						waterSprinklesSideLinesOnSurface[0].point.y = waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 2].point.y
								+ (waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 2].rect.height
										* waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 2].yScale / Global
										.getInstance().DipY);
					} else if (i == 1) {
						waterSprinklesSideLinesOnSurface[1].point.y = waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 1].point.y
								+ (waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 1].rect.height
										* waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 1].yScale / Global
										.getInstance().DipY);
					} else {
						if (i % 2 == 0) {
							waterSprinklesSideLinesOnSurface[i].point.y = waterSprinklesSideLinesOnSurface[i - 2].point.y
									+ (waterSprinklesSideLinesOnSurface[i - 2].rect.height
											* waterSprinklesSideLinesOnSurface[i].yScale / Global
											.getInstance().DipY);
						}

						if (i % 2 == 1) {
							waterSprinklesSideLinesOnSurface[i].point.y = waterSprinklesSideLinesOnSurface[i - 2].point.y
									+ (waterSprinklesSideLinesOnSurface[i - 2].rect.height
											* waterSprinklesSideLinesOnSurface[i].yScale / Global
											.getInstance().DipY);
						}

					}
				}

			}


			waterSprinklesSideLinesOnSurface[i].alpha = .8f;
			waterSprinklesSideLinesOnSurface[i].xScale = 1.0f;
			waterSprinklesSideLinesOnSurface[i].yScale = 1.0f;

			if ((i % 2 == 1 || i == 1)) {
				waterSprinklesSideLinesOnSurface[i].FlipSprite();
			}

			waterSprinklesSideLinesOnSurface[i].alpha = .3f;
			waterSprinklesSideLinesOnSurface[i].draw();
		}

	}
	
	/**
	 * Main per-frame pass. It starts play when the countdown ends, then draws back to front: road,
	 * finish line, surface sprinkles, road lines, banks, bus bays, the player with its shadow and
	 * splashes, AI craft, pickups, roadside props, effects, HUD, buttons, the game-over panel and
	 * score digits, and finally the splash overlay. Most movement also happens here, guarded by
	 * GamePauseFlag.
	 */
	@Override
	public void Draw() {
		// An open quit board forces a pause and shows the resume button.
		if (Global.getInstance().QuitGame_Board._visible){
			GamePauseFlag = true;
			pause_play_Btn._visible = true;
		}
		
		// Frame 12 is the last countdown frame. Reaching it starts the music, unpauses the game
		// and spawns the first AI pattern.
		if (StartAnim._visible == true && StartAnim.GetFrame() >= 12) {
	
				sound1.Play();
				sound1_1.Play();
			
			StartAnim._visible = false;
			StartAnim.StopAnim();
			StartAnim.SetFrame(1);

			carStearing.rotation=0;
			GamePauseFlag = false;
			arrow_help_pointer.Reset();
			arrow_help_pointer._visible	= true;
			NextAICar();
		}

		// Leaves blending switched on for everything drawn after this point.
		Global.getInstance().globalGl.glDisable(GL10.GL_BLEND);
		Global.getInstance().globalGl.glEnable(GL10.GL_BLEND);

		int i, random_frame = 0;
		// road bg
		DrawRoad();
		
		//finish line bg
		DrawFinishLine();
		
		
		// rain effect
		for (i = 0; i < waterSprinklesCount; i++) {
			// A sprinkle that showed its last frame in the previous frame, and so has
			// ShiftPosition set, moves to a new random spot, angle and frame.
			if (waterSprinklesOnSurface[i].ShiftPosition == true
					&& waterSprinklesOnSurface[i].GetFrame() == waterSprinklesOnSurface[i].totalTile) {
				waterSprinklesOnSurface[i].ShiftPosition = false;
				waterSprinklesOnSurface[i].rotation = (float) GenerateRandomNum(360);
				waterSprinklesOnSurface[i].point.x = (float) GenerateRandomNum(320);
				waterSprinklesOnSurface[i].point.y = (float) GenerateRandomNum(480);
				random_frame = (int) Math.round(GenerateRandomNum(waterSprinklesOnSurface[i].totalTile - 1)) + 1;
				waterSprinklesOnSurface[i].SetFrame(random_frame);
			}
			
			if( GamePauseFlag == false)
				waterSprinklesOnSurface[i].point.y -= playerCar.speed;
			
			waterSprinklesOnSurface[i].alpha = 0.5f;
			waterSprinklesOnSurface[i].xScale = 1;
			waterSprinklesOnSurface[i].yScale = 1;
			waterSprinklesOnSurface[i].draw();
			// Marks the sprinkle to move on the next frame, after it has been drawn on its last
			// frame.
			if (waterSprinklesOnSurface[i].GetFrame() >= waterSprinklesOnSurface[i].totalTile)
				waterSprinklesOnSurface[i].ShiftPosition = true;
		}

		// road stripes
		DrawRoadLines();
		
		// footpath tile
		DrawFootPathTiles();
		
		//Bus bays
		MoveAndDrawBusBay();
		
		// main car movement
		LimitPlayerCar();
		// LimitPlayerCar runs before MovePlayerCar, so a move past x 70 or x 250 is drawn this
		// frame and clamped on the next.
		MovePlayerCar();
		NitroAndPlayerCar();
	
		playerCarShadow.xScale = playerCar.xScale;
		playerCarShadow.yScale = playerCar.yScale;
		playerCarShadow.point.x = playerCar.point.x + 10;
		playerCarShadow.point.y = playerCar.point.y;
		playerCarShadow.rotation = playerCar.rotation;
		// Frame 2 for a rotation above 0.5, frame 3 for one below -0.5, and frame 1 in between.
		if(playerCar.rotation > 0.5f)
		{
			playerCar.SetFrame(2);
		}
		else if  (playerCar.rotation < -0.5f)
		{
			playerCar.SetFrame(3);
		}
		else
			playerCar.SetFrame(1);
		
		playerCarShadow._visible = playerCar._visible;
		playerCarShadow.draw();
		// The alpha is set after drawing, so it applies from the next frame on.
		playerCarShadow.alpha = 0.4f;
		// Player Car Renderings
		playerCar_SideWaterSplash.point.x = playerCar.point.x;
		playerCar_SideWaterSplash.point.y = playerCar.point.y;
		
		// water Splash Under Wheels AI Car
		DrawAICarSplash();
		
		// Counts frames since the last player splash pair; it keeps counting while paused.
		playerCar.generateNextRipple++;
		
		// Player Car - Back Water Splash
		if ((GamePauseFlag == false)) {
			// 2 × averageSpeed / speed, with a floor of 1. At averageSpeed this is 2, so a pair
			// starts every third frame, because the counter must exceed 2. At twice averageSpeed
			// or more it is 1, and a pair starts every second frame. It also divides the sideways
			// spread: 0.15 of the craft width at averageSpeed, 0.3 when fast.
			float rippleManipulator = 2.0f * ( playerCar.averageSpeed / playerCar.speed  );
			if(  rippleManipulator  <= 1)
				rippleManipulator = 1.0f;
			for (i = 0; i < playerCarSplashTail; i++) {
				
				if (	( water_backSplash_left[i]._visible == false )
						&& (playerCar.generateNextRipple > rippleManipulator)
						&&	(playerCar.speed!=0)		){
					
					
					water_backSplash_left[i].SetFrame(1);
					water_backSplash_left[i].StartAnim();
					water_backSplash_right[i].SetFrame(1);
					water_backSplash_right[i].StartAnim();
					
					float valueY = playerCar.point.y ;
					// Above averageSpeed, the splash starts 0.3 of the scaled craft height further
					// along y.
					if( playerCar.averageSpeed >= playerCar.speed )
						valueY = playerCar.point.y;
					else
						valueY = playerCar.point.y + 0.3f * (playerCar.rect.height * playerCar.yScale * Global.getInstance().DEVICE_SCALE_H/ Global.getInstance().DipY);
					water_backSplash_left[i].point.y = valueY;
						water_backSplash_left[i].point.x  = playerCar.point.x - 0.3f/rippleManipulator* (playerCar.rect.width * playerCar.xScale * Global.getInstance().DEVICE_SCALE_W/ Global.getInstance().DipX);
						
						water_backSplash_right[i].point.y =  valueY;
						water_backSplash_right[i].point.x = playerCar.point.x + 0.3f/rippleManipulator * (playerCar.rect.width * playerCar.xScale * Global.getInstance().DEVICE_SCALE_W/ Global.getInstance().DipX);
						
						water_backSplash_left[i].speed = playerCar.speed * 0.3f/rippleManipulator;
						water_backSplash_left[i]._visible = true;
						water_backSplash_left[i].rotation = playerCar.rotation * 2;
						water_backSplash_right[i].speed = playerCar.speed * 0.3f/rippleManipulator;
						water_backSplash_right[i]._visible = true;
						water_backSplash_right[i].rotation = playerCar.rotation * 2;
						
						playerCar.generateNextRipple = 0;
				}
				
				water_backSplash_left[i].point.y -= water_backSplash_left[i].speed;
				water_backSplash_right[i].point.y -= water_backSplash_right[i].speed;
				
				// Both halves of a pair are hidden together when the left half has shown its 12
				// frames.
				if( water_backSplash_left[i].GetFrame() >= water_backSplash_left[i].totalTile)
				{
					water_backSplash_left[i]._visible = false;
					water_backSplash_left[i].speed = 0;
					water_backSplash_right[i]._visible = false;
					water_backSplash_right[i].speed = 0;
				}
				
				
				water_backSplash_right[i].xScale = 1;
				water_backSplash_right[i].yScale = 1;
				water_backSplash_left[i].xScale = 1;
				water_backSplash_left[i].yScale = 1;
				
				water_backSplash_left[i].draw();
				water_backSplash_right[i].draw();
				
			}
		}//end pause_condition
		
		// Nitro trials
		{
			if(playerCar.isHit == false)
			{
				nitroAnim1.SetPosition(playerCar.point.x - 4,playerCar.point.y - 26);
				nitroAnim1.rotation = playerCar.rotation;
			}
		}
		
		if( (playerCar.isHit == false) && (playerCar.isAlive != false))
		{
			// Y spring: each frame keeps 99% of the offset from initialPosY and snaps home once
			// the offset is under 1 unit. A 20-unit knock therefore takes about 300 frames to
			// settle, since 20 × 0.99^298 ≈ 1.
			float playerMoved =	((playerCar.point.y - playerCar.initialPosY) * 0.99f);
			if(Math.abs(playerMoved) <= 1)
			{	
				playerMoved = 0;
				playerCar.point.y = playerCar.initialPosY;
			}
			playerCar.point.y = playerCar.initialPosY + playerMoved ;
		}
		
		playerCar_LifeRing.point.x = playerCar.point.x;
		playerCar_LifeRing.point.y = playerCar.point.y;
		playerCar_LifeRing.rotation = playerCar.rotation;
		playerCar_LifeRing.draw();
		// The ring is hidden once its five-frame animation completes.
		if(playerCar_LifeRing.GetFrame() >= playerCar_LifeRing.totalTile)
			playerCar_LifeRing._visible = false;
		
		// sound manipulation: the engine plays at cruise speed while the mute button shows sound on
		if (muteBtn.GetFrame() == 2 && playerCar.speed > playerCar.speedMin && (playerCar.speed <= playerCar.averageSpeed)	) {
			sound9.UnMute();
			sound9.Play();
		}else{
			sound9.Mute();
		}
		playerCar.draw();
		// While the explosion is showing, it follows the player.
		if (explosion._visible == true) {
			explosion.SetPosition(playerCar.point.x,playerCar.point.y);
		}
		
		// When the player is not hit, its rotation shrinks by 15% each frame, which straightens
		// the craft.
		if( (playerCar.isHit == false) && (playerCar.isAlive != false))
			playerCar.rotation = (float)(playerCar.rotation * .85);

		// Traffic trials
		DrawAICar();
		
		// Nitro collectables trial
		DrawNitroCollectables();
		
		
		// WrenchesCollectables
		DrawWrenchesCollectables();
		
		
		//Coin Collectable
		DrawCoinsCollectables();
	
		// Waiting Shed
		DrawWaitingShed();
		
		// Street Light
		DrawStreetLight();

		//Tree
		DrawTree();
		
		//Fumes
		MoveAndDrawFumes();
		
		//particles
		DrawParticles();
		
		//Car Explosion
		if (explosion._visible == true) {
			// Ends at frame 5 of 6, one frame early, and opens the game-over panel.
			if (explosion.GetFrame() >= explosion.totalTile - 1) {
				explosion.StopAnim();
				explosion.SetFrame(1);
				explosion._visible = false;
				GameOver();
			}
			explosion.draw();
		}
		
		// speedometer
		if ((GamePauseFlag == false)) 
		{
			// Needle angle: 90 at speed 0, 0 at half of speedMax and -90 at speedMax. For example,
			// speedMax 20 and speed 5 give 90 - 9 × 5 = 45.
			float middleFloatNeedle = playerCar.speedMax/2.0f;
			speedoMeter_needle.rotation = 90 - ((90/middleFloatNeedle) * playerCar.speed);

			// Frame 2 means the brake is held. Holding it for 61 frames in a row busts the brakes;
			// each touch resets the counter.
			if (speedBrake.GetFrame()	==	2)
				brake_busted_counter++	;
			
			if (brake_busted_counter > 60) {
				brake_busted_counter = 0;
				// BrakeBusted is called before the pause is set, because it returns early while
				// paused.
				BrakeBusted();
				GamePauseFlag = true;
			}
		}
			
		DrawJunctions();
			
		// guage
		DrawMeters();

		// The steering value shrinks by 20% each frame, so once the tilt is released the craft
		// straightens out gradually.
		carStearing.rotation  = (float)( carStearing.rotation  * 0.8);
			
		// After the three-frame banner finishes, it holds the last frame for 31 more frames, and
		// then the game is over.
		if ((brake_Busted._visible == true)
				&& (brake_Busted.GetFrame() >= brake_Busted.totalTile)) {
			brake_Busted.SetFrame(brake_Busted.totalTile);
			brake_Busted.StopAnim();
			brakeBustedAnimDelay++;
			if (brakeBustedAnimDelay > 30) {
				brake_Busted._visible = false;
				GameOver();
			}
		}
		
		//Arrow_Help
		if( GamePauseFlag == false ){
			if(arrow_help_pointer._visible){
				
				arrow_help_pointer.rotation = 140;
				// The arrow's offset swings by ±5 × sin(moveTimerInc) each frame; when
				// moveTimerInc reaches MoveTimerMax, the arrow jumps to the other button.
				arrow_help_pointer.moveTimerInc += 20;
				arrow_help_pointer.removeTimerInc++;
				arrow_help_pointer.point.x +=  5.0 * Math.sin(arrow_help_pointer.moveTimerInc);
				arrow_help_pointer.point.y -=  5.0 * Math.sin(arrow_help_pointer.moveTimerInc);
				
				if( arrow_help_pointer.moveTimerInc >= arrow_help_pointer.MoveTimerMax){
					arrow_help_pointer.moveTimerInc = 0;
					
					if(arrow_help_pointer.shift == false){
						arrow_help_pointer.point.x = speedBrake.point.x;
						arrow_help_pointer.point.y = speedBrake.point.y;
						arrow_help_pointer.shift = true;
					}else{
						arrow_help_pointer.point.x = speedo_nitro.point.x;
						arrow_help_pointer.point.y = speedo_nitro.point.y;
						arrow_help_pointer.shift = false;
					}
				}
				
				if( arrow_help_pointer.removeTimerInc >= arrow_help_pointer.RemoveTimerMax){
					arrow_help_pointer._visible = false;
				}
			}
			
			// The control buttons and the hint arrow are drawn only while the game is being
			// played.
			speedBrake.draw();
			speedo_nitro.draw();
			arrow_help_pointer.draw();
		}
		
		//pause
		pauseBtn.draw();
		
		pause_play_Btn.draw();
		
		// The mute and home buttons appear only together with the resume button, which shows while
		// paused from the pause button or the quit board.
		muteBtn._visible = pause_play_Btn._visible;
		homeBtn._visible = pause_play_Btn._visible;
		
		muteBtn.draw();
		
		homeBtn.draw();
		
		brake_Busted.draw();
		
		
			// Your score Animation
			roadBg._visible = yourScore._visible;
			
			// Panel layout relative to highScore: YourScoreBar sits 6 past highScore's y,
			// GameOverBar is stacked half-height to half-height on one side of it, and the
			// play-again and MoreGames bars on the other.
			GameOverBar.point.x = 160;
			YourScoreBar.point.x = 160;
			
			YourScoreBar.point.y = highScore.point.y + 6;
			
			
			GameOverBar.point.y =  YourScoreBar.point.y +
					(YourScoreBar.rect.height * YourScoreBar.yScale * 0.5f)/Global.getInstance().DipY + 
					(GameOverBar.rect.height * GameOverBar.yScale * 0.5f)/Global.getInstance().DipY ;								
			
			playButton_playAgain.point.y = YourScoreBar.point.y - 
					(YourScoreBar.rect.height * YourScoreBar.yScale * 0.5f)/Global.getInstance().DipY - 
					
					(playButton_playAgain.rect.height * playButton_playAgain.yScale * 0.5f)/Global.getInstance().DipY;
			
			MoreGamesBar.point.y = playButton_playAgain.point.y - 
					(playButton_playAgain.rect.height * playButton_playAgain.yScale * 0.5f)/Global.getInstance().DipY - 
					
					(MoreGamesBar.rect.height * MoreGamesBar.yScale * 0.5f)/Global.getInstance().DipY;
			
			
			GameOverBar._visible = yourScore._visible;
			YourScoreBar._visible = yourScore._visible;
			MoreGamesBar._visible = yourScore._visible;
			
			
			GameOverBar.draw();
			YourScoreBar.draw();
			
			yourScore.draw();
			highScore._visible = yourScore._visible;
			highScore.draw();
			
			playButton_playAgain.draw();
				
			MoreGamesBar.draw();
			
			// Both link buttons are hidden every frame before they are drawn.
			MoreGames._visible = false;
			Rate_APP._visible = false;
			MoreGames.draw();
			Rate_APP.draw();
			
			
			// The score is the distance travelled, rounded. It is recomputed every frame,
			// including after game over.
			yourScore_value = Math.round(playerCar.currentDistanceTravelled);
			
			
			float placeHolder_X = 0 ; 
			float placeHolder_Y = 0 ;
			float xScale_local = 0;
			float yScale_local = 0;
			
			if (yourScore._visible == true) {

				
				// The same high-score update as in GameOver, repeated on each frame the panel is
				// visible.
				if (yourScore_value > highScore_value) {
					highScore_value = yourScore_value;
					Global.getInstance().global_highScore_value = highScore_value;
				
				}
				
				
				// Eases 5% of the way per frame from 0 toward the score and snaps to the score
				// once it passes 80%. Since 1 - 0.95^32 ≈ 0.81, the count-up takes 32 frames for
				// any nonzero score; a score of 0 snaps at once.
				yourScore_value_progress = yourScore_value + 0.95f * (yourScore_value_progress - yourScore_value);
				if (yourScore_value_progress >= (0.8f * yourScore_value)) {
					
					yourScore_value_progress = yourScore_value;
				}
				// The high score uses 0.85, so it snaps after 10 frames, since 1 - 0.85^10 ≈ 0.80.
				highScore_value_progress = highScore_value + 0.85f * (highScore_value_progress - highScore_value);
				if (highScore_value_progress >= (0.8f * highScore_value)) {
					
					highScore_value_progress = highScore_value;
					
					
				}
				
				
				
				int yourScoreProgress = Math.round(yourScore_value_progress);
				
				int highScoreProgress = Math.round(highScore_value_progress);
				
				int baseValue = 10;
				// Five digits, units first, each as value % base / (base / 10). For 4827 the
				// passes give 7, 2, 8, 4 and 0, each drawn half a glyph width further along -x
				// than the one before.
				for ( i = 1; i < 6; i++) {

					int currentValue = yourScoreProgress % baseValue;
					currentValue /= (baseValue / 10);

					 placeHolder_X = yourScore.point.x + 
							((fontRendering.actual_rect.width * 0.5f) * 3.0f)  - ( (fontRendering.actual_rect.width * 0.5f) * i);
					 
					 placeHolder_Y = yourScore.point.y - 
							 (yourScore.rect.height * 0.6f) * Global.getInstance().DEVICE_SCALE_H/ Global.getInstance().DipY ;
					 
					RenderFont(currentValue + 1, placeHolder_X, placeHolder_Y, 1, 1, 1f);
					
					
					currentValue = highScoreProgress % baseValue;
					currentValue /= (baseValue / 10);
					 placeHolder_X = highScore.point.x + 
							((fontRendering.actual_rect.width * 0.5f) * 3.0f * 0.8f)  - ( (fontRendering.actual_rect.width * 0.5f) * i * 0.8f);  
					
					 placeHolder_Y = highScore.point.y - 
							 (highScore.rect.height * 0.6f) * Global.getInstance().DEVICE_SCALE_H/ Global.getInstance().DipY ;
					 
					RenderFont(currentValue + 1, placeHolder_X, placeHolder_Y, 0.8f, 0.8f, 1f);
					
					baseValue = baseValue * 10;
				}
				
			} 
			// end yourscore animation
			
			else if (yourScore._visible == false) 
			{
				int baseValue_main = 10, currentValue_main;
				// HUD distance: six digits at y 465. The units digit is at x 265, and each further
				// digit steps back by 0.65 of half a glyph width.
				for ( i = 0; i < 6; i++) {
					currentValue_main = yourScore_value % baseValue_main;
					currentValue_main /= (baseValue_main / 10);

					placeHolder_X = (float) ((265) - ( (double)fontRendering.actual_rect.width * 0.5f
							* 0.65f * i ));
					
					placeHolder_Y = 465;
					xScale_local = .65f;
					yScale_local = .65f;
					
					RenderFont(currentValue_main + 1, placeHolder_X, placeHolder_Y, xScale_local, yScale_local, 1);
					
					baseValue_main = baseValue_main * 10;
				}
				if(showCrossedDistance)
				{
					// 5000 for level 1, 10000 for level 2, and so on.
					int lapDistance = currentLevel * 5000;
					displayTime = displayTime - 1;
					if(displayTime <=0)
					{
						displayTime = 0;
						showCrossedDistance = false;
					}
					baseValue_main = 10;
					Crossed_Point.point.x = 170;
					Crossed_Point.point.y = 364;
					
					objParticleEffects.SetParticleID(4);
					// A value of 3 or 4 out of 0 to 4 gives +1 (chance 3/8); anything else gives
					// -1.
					float sign = (float)GenerateRandomNum(4);
					if( sign > 2)
						sign = 1.0f;
					else
						sign = -1.0f;
					
					float randomValue = (float) (GenerateRandomNum(40)*sign);
					// Particles appear only during the first half of the fade, while alpha is
					// above 0.5.
					if(Crossed_Point.alpha >0.5)
					{
						objParticleEffects.createParticle(Crossed_Point.point.x + randomValue,Crossed_Point.point.y + 10);
					}
					Crossed_Point.alpha = (displayTime/100.0f);
					Crossed_Point.draw();
					for ( i = 0; i < 6; i++) {
						
						currentValue_main = lapDistance % baseValue_main;
						currentValue_main /= (baseValue_main / 10);
	
						placeHolder_X = (float) ((160) + ( (double)fontRendering.actual_rect.width * 0.5f
								* .80f * 3 ) - ( (double)fontRendering.actual_rect.width * 0.5f
										* .80f * i ));
						
						placeHolder_Y = 334;
						xScale_local = .80f;
						yScale_local = .80f;
						
						RenderFont(currentValue_main + 1, placeHolder_X, placeHolder_Y, xScale_local, yScale_local, (displayTime/100.0f));
						
						baseValue_main = baseValue_main * 10;
					}
				}
			}
			// The Level_up burst hides once its nine frames have played.
			if (Level_up != null && Level_up.GetFrame() >= Level_up.totalTile) {
				Level_up.StopAnim();
				Level_up._visible = false;
			}
			
			if(StartAnim!=null)
				StartAnim.draw();
			
	
		Global.getInstance().splashScreen.draw();
		// The touch handlers stay off until this fade ends.
		if(transitionDown)
		{	
			if(Global.getInstance().splashScreen.alpha >= 0)
			{	
				Global.getInstance().splashScreen.alpha-=Global.getInstance().splashScreenSpeed;
				if(Global.getInstance().splashScreen.alpha < 0)
				{
					Global.getInstance().splashScreen.alpha = 0;
					transitionDown = false;
					// Restarts the countdown if it is not showing when the fade ends.
					if(!StartAnim._visible)
					{	
						StartAnim._visible = true;
						StartAnim.SetFrame(1);
						StartAnim.StartAnim();
					}
				}
			}
		}
		
		// While the flag is set, a new InstructionScreen is queued as the running scene.
		if(sceneIsChanging)
		{	
			// This runs on every Draw while the flag is set, because nothing here clears the flag.
			Director objDirector = new Director();
			Global.getInstance().RunningOnScene = new InstructionScreen();
			objDirector.AddNextScene(Global.getInstance().RunningOnScene);
		}
		
		super.Draw();
	}
	
	/**
	 * Ends nitro whenever the player sprite is hidden.
	 */
	public void NitroAndPlayerCar()
	{
		if( playerCar._visible == false){
			DisableNitro();
		}
	}
	
	/**
	 * Advances and renders the particles that the createParticle calls elsewhere add.
	 */
	public void DrawParticles()
	{
		objParticleEffects.updateParticle();
	}

	/**
	 * Acts only while paused: any visible fume is hidden and the explosion starts in its place.
	 * While the game is being played it does nothing.
	 */
	public void MoveAndDrawFumes() {
		int i;
		if (GamePauseFlag == true) {

			for (i = 0; i < FUMES_MAX; i++) {
				if (Fumes_explosion[i]._visible == true) {
					Fumes_explosion[i].StopAnim();
					Fumes_explosion[i].SetFrame(1);
					Fumes_explosion[i]._visible = false;
					explosion.SetFrame(1);
					explosion._visible = true;
					explosion.StartAnim();
				}
			}
			return;
		}
			
	}



	//-----------------TouchDown----------------------
	@Override
	public void TouchDown(float x, float y) {
		// Touch-down checks run in this order: the link buttons; the resume button, which is only
		// marked here and acted on at release; the play-again and MoreGames bars, which only get a
		// pressed look; then, while playing, the pause, nitro and brake buttons. Every touch first
		// resets both control frames and the brake-busted counter, and any other touch goes to
		// Scene.TouchDown.
		if(transitionDown==false  && transitionUp==false){
			isTouchedPlayAgain=false;
			speedBrake.SetFrame(1);
			speedo_nitro.SetFrame(1);
			brake_busted_counter=0;
			if(MoreGames._visible==true && MoreGames.pointInPolygon(x,y)){
				MoreGames.xScale=0.8f;
				MoreGames.yScale=0.8f;
				Uri myUri = Uri.parse("http://list.publisher.example/android?language=en&tag=catalog");
				Global.getInstance().context.startActivity(new Intent(Intent.ACTION_VIEW, myUri));
			} else if(Rate_APP._visible==true && Rate_APP.pointInPolygon(x,y)){
				Rate_APP.xScale=0.8f;
				Rate_APP.yScale=0.8f;
				Uri myUri = Uri.parse("http://list.publisher.example/android?language=en&tag=catalog");
				Global.getInstance().context.startActivity(new Intent(Intent.ACTION_VIEW, myUri)); 
			}else if(pause_play_Btn._visible==true && pause_play_Btn.pointInPolygon(x,y)){
				// Resuming needs the release to land on the same button; see TouchUp.
				isTouchedPlayAgain=true;
			}
			else if(playButton_playAgain._visible==true && playButton_playAgain.pointInPolygon(x,y)){
				playButton_playAgain.ScaleFactor(0.8f,0.8f);
			}
			else if(MoreGamesBar._visible==true && MoreGamesBar.pointInPolygon(x,y)){
				MoreGamesBar.ScaleFactor(0.8f,0.8f);
			} 
			else if(GamePauseFlag==false){
				if(pauseBtn._visible==true && pauseBtn.pointInPolygon(x,y)){
					sound7.Play();
					GamePauseFlag=true;
					pause_play_Btn._visible=true;
				}else{
					if(playerCar.isHit==false){
						if(speedo_nitro.pointInPolygon(x,y)){
							arrow_help_pointer._visible=false;
							speedo_nitro.SetFrame(2);
							playerCar.NitroMode=true;
							playerCar.BrakeMode=false;
							EnableNitro();
							return;
						}  else if(speedBrake.pointInPolygon(x,y)){
							arrow_help_pointer._visible=false;
							brake_busted_counter=0;
							speedBrake.SetFrame(2);
							// Braking first drops the speed to averageSpeed; MovePlayerCar then
							// cuts it by 90% per frame, down to speedBrakeMin.
							playerCar.speed=playerCar.averageSpeed;
							playerCar.NitroMode=false;
							playerCar.BrakeMode=true;
							sound6.StopPlaying();
							sound6.Play();
							return;
						}	
					}
					super.TouchDown(x,y); 
				}
			}
		}				
	}

	//-------------------Move AI Car---------------------------
	public void MoveAICar()
	{
		// For each visible AI car: test it against every other loaded craft within 1.6 × the sum
		// of their heights, and apply opposite knock-backs on contact. Then decay the knock-backs
		// by hitDecrementValue, let cars and the player recover once slow enough, move unhit cars
		// at their lane speed, and retire cars that are past -50 × DipY.
		for(int i=0;i<AICarMax;i++)
		{
			if(AICars[i]._visible==false)
				continue;
			if(GamePauseFlag==false)
			{
				for(int j=0;j<AICarMax;j++)
				{
					if(i!=j&& AICars[j]._visible==true&&AICars[j].isLoaded==true && AICars[j].GetButtonMode()==true && AICars[i].isLoaded==true && AICars[i].GetButtonMode()==true&&DistanceBetween(AICars[i].universalPoint.x,AICars[i].universalPoint.y,AICars[j].universalPoint.x,AICars[j].universalPoint.y)<(AICars[i].rect.height+AICars[j].rect.height)*1.6f)
					{
						if(AICars[i].objCollision.collide(AICars[j].objCollision)) 
						{
							AICars[j].isHit=true;
							AICars[i].isHit=true;
							// Knock-back grows with the gap and with the other car's speed and is
							// divided by CarType, so a higher CarType moves less. A gap of 50 on x
							// and 100 on y at speed 10 gives 0.75 and 10.5 for CarType 1. The
							// partner gets the negated values, which pushes the two cars apart.
							AICars[i].hitSpeedX=((AICars[j].point.x-AICars[i].point.x)*(float)(AICars[j].speed*0.15)*0.01f)/AICars[i].CarType;
							AICars[i].hitSpeedY=((AICars[j].point.y-AICars[i].point.y)*(float)(AICars[j].speed*0.15)*0.07f)/AICars[i].CarType;
							AICars[j].hitSpeedX=-AICars[i].hitSpeedX;
							AICars[j].hitSpeedY=-AICars[i].hitSpeedY;
							// Only the first contact for each car per frame is applied.
							break;
						}
					}
				}
			}

			if(AICars[i].isActive==true)
			{

				if(AICars[i].isHit==true && GamePauseFlag==false)
				{
					AICars[i].hitSpeedX*=hitDecrementValue;
					AICars[i].hitSpeedY*=hitDecrementValue;
					// The player's knock-back decays here once per hit AI car, so with two hit
					// cars it decays twice per frame.
					playerCar.hitSpeedX*=hitDecrementValue;
					playerCar.hitSpeedY*=hitDecrementValue;
					AICars[i].point.x-=AICars[i].hitSpeedX;
					AICars[i].point.y-=AICars[i].hitSpeedY;
					playerCar.point.x+=playerCar.hitSpeedX;
					playerCar.point.y+=playerCar.hitSpeedY;
					
					float angle=(float) (Math.atan2(AICars[i].hitSpeedY - AICars[i].point.y, AICars[i].hitSpeedX -  AICars[i].point.x) * 180 / Math.PI);
					AICars[i].rotation+=angle*0.003f;
					LimitAICar(AICars[i]);
					
					// The player recovers once both knock-back parts are under 0.1. If health is
					// below 10 at that moment, the craft explodes and the run ends.
					if(explosion._visible==false && playerCar.isHit==true && Math.abs(playerCar.hitSpeedX)<0.1 && Math.abs(playerCar.hitSpeedY)<0.1 && GamePauseFlag==false)
					{
						playerCar.hitSpeedX=0;
						playerCar.hitSpeedY=0;
						playerCar.isHit=false;
						if(playerCar.health<10 && playerCar.isAlive==true)
						{
							playerCar.health=0;
							playerCar.isAlive=false;	
							GamePauseFlag=true;	
							explosion.SetFrame(1);
							explosion.StartAnim();
							sound8.Play();
							explosion._visible=true;
						}
					}
					// An AI car recovers only after the player has recovered and its own
					// knock-back is under 1 on both axes.
					if(playerCar.isHit==false && Math.abs(AICars[i].hitSpeedX)<1 && Math.abs(AICars[i].hitSpeedY)<1 && GamePauseFlag==false)
					{
						AICars[i].hitSpeedX=0;
						AICars[i].hitSpeedY=0;
						AICars[i].isHit=false;

					}
				}
				//---Move AI car if No Pause------------------
				if(GamePauseFlag==false)
				{
					if(AICars[i].isHit==false) // if not hit
					{

						if(AICars[i].TrackLane==1)
						{
							AICars[i].speed=Global.getInstance().currentLane1Speed;
						}else if(AICars[i].TrackLane==2){
							AICars[i].speed=Global.getInstance().currentLane2Speed;
						}else if(AICars[i].TrackLane==3){
							AICars[i].speed=Global.getInstance().currentLane3Speed;
						}else if(AICars[i].TrackLane==4){
							AICars[i].speed=Global.getInstance().currentLane4Speed;
						}
						AICars[i].rotation*=0.8f;
						if(Math.abs(AICars[i].rotation)<=0.1)
						{
							AICars[i].rotation=0;
						}
						// The screen motion is half the car's speed minus the player's speed, so a
						// car going twice as fast as the player keeps its place on screen.
						AICars[i].point.y+=AICars[i].speed*0.5f;
						AICars[i].point.y-=playerCar.speed;
					}
					// A car is retired once it is 50 × DipY past y 0 in universal coordinates.
					if(AICars[i].universalPoint.y< -50*Global.getInstance().DipY)
					{
						if(AICars[i].isHit==true)
						{
							AICars[i].hitSpeedX=0;
							LimitAICar(AICars[i]);
							if(explosion._visible==false && Math.abs(AICars[i].hitSpeedX)<0.1 )
							{
							}
						}
						AICars[i].isActive=false;
						AICars[i]._visible=false;
					}
				}//------------------------If Game Pause End Here-----------------------------------------------------
			}

		}
	}

	//---------------------MoveAICarSplash------------------------------
	public void MoveAICarSplash(int objNum)
	{
		// rippleManipulator is fixed at 1, so a new pair starts when generateNextRipple exceeds 1,
		// which is every second call. The pair is placed 0.2 of the craft's scaled width to each
		// side and 0.3 of its scaled height along y.
		float rippleManipulator=1.0f;
		AICars[objNum].generateNextRipple+=1;
		if(rippleManipulator<=1.0f)
			rippleManipulator=1.0f;
		for(int i=0;i<AICars[objNum].perCarSplashTail;i++)
		{
			if(water_AiCarBackSplash_left[objNum][i]._visible==false && AICars[objNum].generateNextRipple>rippleManipulator && AICars[objNum].speed!=0)
			{
				water_AiCarBackSplash_left[objNum][i].SetFrame(1);
				water_AiCarBackSplash_left[objNum][i].StartAnim();
				water_AiCarBackSplash_right[objNum][i].SetFrame(1);
				water_AiCarBackSplash_right[objNum][i].StartAnim();
				float valueY;
				if(AICars[objNum].averageSpeed>=AICars[objNum].speed)
				{
					valueY=AICars[objNum].point.y+((AICars[objNum].rect.height*AICars[objNum].yScale*Global.getInstance().DEVICE_SCALE_H/Global.getInstance().DipY)*0.3f );
				}
				else
				{
					valueY=AICars[objNum].point.y+((AICars[objNum].rect.height*AICars[objNum].yScale*Global.getInstance().DEVICE_SCALE_H/Global.getInstance().DipY)*0.3f);
				}
				water_AiCarBackSplash_left[objNum][i].point.y=valueY;
				water_AiCarBackSplash_left[objNum][i].point.x=AICars[objNum].point.x-(((AICars[objNum].rect.width*AICars[objNum].xScale*Global.getInstance().DEVICE_SCALE_W/Global.getInstance().DipX)*0.2f)/rippleManipulator);
				water_AiCarBackSplash_right[objNum][i].point.y=valueY;
				water_AiCarBackSplash_right[objNum][i].point.x=AICars[objNum].point.x+(((AICars[objNum].rect.width*AICars[objNum].xScale*Global.getInstance().DEVICE_SCALE_W/Global.getInstance().DipX)*0.2f)/rippleManipulator);
				float resultantSpeed=playerCar.speed-(AICars[objNum].speed*0.5f);
				water_AiCarBackSplash_left[objNum][i].relativeSpeed=0;
				water_AiCarBackSplash_right[objNum][i].relativeSpeed=0;
				water_AiCarBackSplash_left[objNum][i].speed=0.3f*resultantSpeed/rippleManipulator;
				water_AiCarBackSplash_right[objNum][i].speed=0.3f*resultantSpeed/rippleManipulator;
				water_AiCarBackSplash_left[objNum][i].rotation=AICars[objNum].rotation*2.0f;
				water_AiCarBackSplash_right[objNum][i].rotation=AICars[objNum].rotation*2.0f;
				AICars[objNum].generateNextRipple=0;
				water_AiCarBackSplash_left[objNum][i].alpha=1.0f;
				water_AiCarBackSplash_right[objNum][i].alpha=1.0f;
				water_AiCarBackSplash_left[objNum][i]._visible=true;
				water_AiCarBackSplash_right[objNum][i]._visible=true;
			}
			// relativeSpeed grows every frame, so the splash pulls away from the craft faster and
			// faster while its alpha drops by 1% of relativeSpeed per frame.
			water_AiCarBackSplash_left[objNum][i].relativeSpeed+=AICars[objNum].speed*0.0385f;
			water_AiCarBackSplash_right[objNum][i].relativeSpeed+=AICars[objNum].speed*0.0385f;
			// The base drift matches the AI craft's own screen motion: half its speed minus the
			// player's speed.
			water_AiCarBackSplash_left[objNum][i].point.y += (AICars[objNum].speed*0.5f)-playerCar.speed;
			water_AiCarBackSplash_right[objNum][i].point.y+=(AICars[objNum].speed*0.5f)-playerCar.speed;
			water_AiCarBackSplash_left[objNum][i].point.y-=water_AiCarBackSplash_left[objNum][i].relativeSpeed;
			// Both halves get the same relativeSpeed increments, so using the left value for both
			// keeps the pair level.
			water_AiCarBackSplash_right[objNum][i].point.y-=water_AiCarBackSplash_left[objNum][i].relativeSpeed;
			water_AiCarBackSplash_left[objNum][i].alpha-=water_AiCarBackSplash_left[objNum][i].relativeSpeed*0.01;
			water_AiCarBackSplash_right[objNum][i].alpha-=water_AiCarBackSplash_right[objNum][i].relativeSpeed*0.01;

			if(water_AiCarBackSplash_left[objNum][i].GetFrame()>=water_AiCarBackSplash_left[objNum][i].totalTile)
			{
				water_AiCarBackSplash_left[objNum][i]._visible=false;		
				water_AiCarBackSplash_left[objNum][i].speed=0;
				water_AiCarBackSplash_right[objNum][i]._visible=false;
				water_AiCarBackSplash_right[objNum][i].speed=0;
			}
			water_AiCarBackSplash_right[objNum][i].xScale=1.0f;
			water_AiCarBackSplash_right[objNum][i].yScale=1.0f;
			water_AiCarBackSplash_left[objNum][i].xScale=1.0f;
			water_AiCarBackSplash_left[objNum][i].yScale=1.0f;
		}
	}

	//-----------------------draw Ai Car Splash------------------------------------------
	public void DrawAICarSplash()
	{
		// Draws every visible splash pair while playing; both halves are drawn according to the
		// left half's visibility.
		if(GamePauseFlag==false)
		{
			for(int j=0;j<AICarMax;j++)
			{
				for(int i=0;i<perCarSplashTail_max;i++)
				{
					if(water_AiCarBackSplash_left[j][i]._visible==true)
					{
						water_AiCarBackSplash_left[j][i].draw();
						water_AiCarBackSplash_right[j][i].draw();
					}
				}
			}
		}
	}
	//----------------------draw AI car----------------------------------------------------------------
	public void DrawAICar()
	{
		// There is no pause check around the drawing, so splash movement also runs while paused;
		// the player collision check does not.
		for(int i=0;i<AICarMax;i++)
		{

			// Only active, visible cars are shadowed, splashed, drawn and tested. Drawing a car
			// once sets isLoaded, which turns on its car-to-car collisions in MoveAICar.
			if(AICars[i].isActive==true && AICars[i]._visible==true)
			{
				ShadowCars[i].xScale=AICars[i].xScale;
				ShadowCars[i].yScale=AICars[i].yScale;
				ShadowCars[i].point.x=AICars[i].point.x+7.0f;
				ShadowCars[i].point.y=AICars[i].point.y;
				ShadowCars[i].rotation=AICars[i].rotation;
				ShadowCars[i]._visible=AICars[i]._visible;
				MoveAICarSplash(i);
				ShadowCars[i].alpha=0.4f;
				ShadowCars[i].draw();
				AICars[i].draw();
				AICars[i].isLoaded=true;
				if(GamePauseFlag==false && DistanceBetween(AICars[i].universalPoint.x,AICars[i].universalPoint.y,playerCar.universalPoint.x,playerCar.universalPoint.y)<(playerCar.rect.height+AICars[i].rect.height)*1.6f)
				{
					if(AICars[i].objCollision.collide(playerCar.objCollision))
					{
						sound3.Play();
						sound6.Play();
						playerCar.isHit=true;
						AICars[i].isHit=true;
						OverTakeAnim[i]._visible=false;
						// Knock-back is scaled by the player's speed and divided by CarType. A gap
						// of 80 on y at player speed 10 gives 80 × 1.5 × 0.02 = 2.4 for CarType 1,
						// and health then falls by 2.4 × 12 = 28.8.
						AICars[i].hitSpeedX=((playerCar.point.x-AICars[i].point.x)*(float)(playerCar.speed*0.15)*0.01f)/AICars[i].CarType;
						AICars[i].hitSpeedY=((playerCar.point.y-AICars[i].point.y)*(float)(playerCar.speed*0.15)*0.02f)/AICars[i].CarType;
						playerCar.hitSpeedX=AICars[i].hitSpeedX;
						playerCar.hitSpeedY=AICars[i].hitSpeedY;
						playerCar.health-=Math.abs(playerCar.hitSpeedY)*12.0f;
						DisplayHealthMeter();

						explosion.SetPosition(playerCar.point.x,playerCar.point.y);
						// A hit also drops the player's speed back to averageSpeed.
						playerCar.speed=playerCar.averageSpeed;

					}
				}
				// Retires the car once it is 40 units plus its scaled height past y 0; this exit
				// rule works alongside the one in MoveAICar.
				if(AICars[i].point.y <=-40-AICars[i].rect.height*AICars[i].yScale *Global.getInstance().DEVICE_SCALE_H/Global.getInstance().DipY)
				{
					if(AICars[i].isHit==true)
					{
						AICars[i].hitSpeedX=0;
						AICars[i].hitSpeedY=0;
						LimitAICar(AICars[i]);
					}
					AICars[i].isActive=false;
					AICars[i]._visible=false;
				}
			}
		}
	}
	//----------------------move player car----------------------------------------------------------
	public void MovePlayerCar()
	{
		// While playing: steer from the tilt reading, drain nitro, apply one speed rule, then add
		// distance and trigger level-ups, finish-line calls, roadside spawns and AI spawns.
		if(GamePauseFlag==false)
		{
			if (Math.abs(Global.getInstance().acclX)>0.01f){
				isTouchingCarStearing = true;
				// Tilt to steering: acclX 2 gives a rotation of 20, which this frame moves the
				// craft 3.38 units along -x and adds 0.24 to its rotation.
				carStearing.rotation= Global.getInstance().acclX * 10;
			}
			else {
				Global.getInstance().acclX=0;
				isTouchingCarStearing = false;
			}

			playerCar.rotation+=carStearing.rotation*0.012;

			if(playerCar.isHit==false)
			{
				playerCar.point.x-=carStearing.rotation*0.169;
				Global.getInstance().prevAcclX=Global.getInstance().acclX;
			}
			if(playerCar.NitroMode==true)
			{
				sound2.Play();
				DisplayNitroMeter();
				if(Global.getInstance().DEVICE_TYPE>=3)
				{

					// A full bar drains in about 100 frames, and nitro ends once the count is 1 or
					// less.
					runNitroCount-=NitroMeter_Holder.actual_rect.width/100.0f;
					if(runNitroCount<=1)
					{
						runNitroCount=0;
						DisableNitro();	
					}
					NitroMeter_loader.SetCamera(runNitroCount, 100, 680, 900);
				}else{
					runNitroCount-=NitroMeter_Holder.actual_rect.width/100.0f;
					if(runNitroCount<=1)
					{
						runNitroCount=0;
						DisableNitro();	
					}
					NitroMeter_loader.SetCamera(runNitroCount, 80, 500, 740);
				}
			}

			// Exactly one speed rule applies each frame, checked in this order: nitro climbs by
			// 30% of speedMax up to speedMax; above averageSpeed without nitro the speed decays 2%
			// per frame; braking multiplies it by 0.1 down to speedBrakeMin; below averageSpeed
			// without braking it climbs by 30% of averageSpeed.
			if(playerCar.NitroMode==true && playerCar.speed<playerCar.speedMax)
			{
				playerCar.speed+=(playerCar.speedMax)*0.3;
				if(playerCar.speed>playerCar.speedMax)
					playerCar.speed=playerCar.speedMax;
			}
			else if(playerCar.speed>playerCar.averageSpeed && playerCar.NitroMode==false)
			{
				playerCar.speed*=0.98;
				if(playerCar.speed<playerCar.averageSpeed)
					playerCar.speed=playerCar.averageSpeed;
			}
			else if(playerCar.speed>playerCar.speedBrakeMin && playerCar.BrakeMode==true)
			{
				playerCar.speed*=0.1;
				if(playerCar.speed<playerCar.speedBrakeMin)
					playerCar.speed=playerCar.speedBrakeMin;
			}
			else if(playerCar.speed<playerCar.averageSpeed&& playerCar.BrakeMode==false)
			{
				playerCar.speed+=(playerCar.averageSpeed)*0.3;
				if(playerCar.speed>playerCar.averageSpeed)
					playerCar.speed=playerCar.averageSpeed;
			}
			if(playerCar.speed>playerCar.speedMax)
				playerCar.speed=playerCar.speedMax;

			// Three distances are kept. distanceTravelled (0.1 × speed) paces roadside spawns,
			// distanceTravelledForAICarCall (0.1 × speed) paces AI spawns, and
			// currentDistanceTravelled (0.5 × speed) is the score and level distance.
			playerCar.distanceTravelled+=playerCar.speed*0.1;
			playerCar.distanceTravelledForAICarCall+=playerCar.speed*0.1;
			playerCar.currentDistanceTravelled+=playerCar.speed*0.50;
			
			if(playerCar.currentDistanceTravelled>playerCar.LapDistance)
			{
				playerCar.LapDistance+=5000; //Level up
				LevelUp();
			}
			
			if(playerCar.currentDistanceTravelled>playerCar.TileChangeDistance)
			{
				//Increment Distance
				playerCar.TileChangeDistance+=playerCar.TileChangeDistance;
				NextFinishLine();
			}		
			if(playerCar.distanceTravelled>=playerCar.frequencyObjectCall)
			{
				playerCar.distanceTravelled=0;
				
				CallOneObject();
			}
			if(playerCar.distanceTravelledForAICarCall>=playerCar.frequencyAIcarCall)
			{
				playerCar.distanceTravelledForAICarCall=0;		
				// AI spawns come 0.75 distance units sooner each time, down to
				// Min_frequencyAICall. After NextCarMaxFrequency spawns at that minimum, the
				// interval resets to StandardfrequencyAIcarCall.
				playerCar.frequencyAIcarCall-=0.75f;
				if(playerCar.frequencyAIcarCall<playerCar.Min_frequencyAICall)
				{
					playerCar.frequencyAIcarCall=playerCar.Min_frequencyAICall;
					playerCar.NextCarFrequency+=1;
					if(playerCar.NextCarFrequency>=playerCar.NextCarMaxFrequency)
					{
						playerCar.NextCarFrequency=0;
						playerCar.frequencyAIcarCall=playerCar.StandardfrequencyAIcarCall;
					}
				}
				NextAICar();
			}
			
		}
	}
	//----------------------Limit Player Car--------------------------------------------------------------------
	public void LimitPlayerCar()
	{
		// Keeps the player between x 70 and x 250, and at an edge straightens it unless it is
		// being knocked back.
		if(playerCar.point.x <70)
		{
			playerCar.point.x =70;
			if(playerCar.isHit==false)
				playerCar.rotation=0;	
		}
		if(playerCar.point.x>250)
		{
			playerCar.point.x=250;
			if(playerCar.isHit==false)
				playerCar.rotation=0;
		} 
	}
	//----------------------Limit AI Car--------------------------------------------------------------------
	public void LimitAICar(Car obj)
	{
		// Same x range for knocked AI cars, without touching their rotation.
		if(obj.point.x<70)
		{
			obj.point.x=70;	
		}
		if(obj.point.x>250)
		{
			obj.point.x=250;	
		} 
	}
	
    
	/**
	 * Every release clears the pressed looks, nitro, the brake and the brake-busted counter. Then,
	 * in order: resume if the press also started on the resume button; restart; MoreGames; home,
	 * which sets sceneIsChanging; the mute toggle; the pause button; and otherwise turn nitro off
	 * and pass the release to Scene.
	 */
	@Override
	public void TouchUp(float screenX, float screenY)
	{
		if(!transitionDown && !transitionUp) 					// If transition active don't allow any touch event.
		{	
			//Removes the scaling on Btn
			MoreGames.xScale = 1.0f;
			MoreGames.yScale = 1.0f;
			Rate_APP.xScale = 1.0f;
			Rate_APP.yScale = 1.0f;
			
			speedo_nitro.SetFrame(1);
			speedBrake.SetFrame(1);
			
			brake_busted_counter = 0;
			playerCar.BrakeMode = false;
			playerCar.NitroMode = false;
			
			MoreGamesBar.ScaleFactor(1.0f,1.0f);
			playButton_playAgain.ScaleFactor(1.0f,1.0f);
			
			
			if((pause_play_Btn._visible) && isTouchedPlayAgain && pause_play_Btn.pointInPolygon(screenX, screenY))
			{	
				isTouchedPlayAgain = false;
				sound7.Play();
				
				GamePauseFlag = false;
				pause_play_Btn._visible = false;
			}
			else
			{
				isTouchedPlayAgain = false;
				
				if(playButton_playAgain._visible && playButton_playAgain.pointInPolygon(screenX, screenY ))
				{
					sound7.Play();
					ReStart();
				}
				
				else if(MoreGamesBar._visible && MoreGamesBar.pointInPolygon(screenX, screenY))
				{
					OpenMoreGames();
				}
				
				else if(homeBtn._visible && homeBtn.pointInPolygon(screenX,screenY))
				{
					sound7.Play();
					// Draw and GameLoop act on this flag.
					sceneIsChanging = true;
				}
				
				else if(muteBtn._visible && muteBtn.pointInPolygon(screenX,screenY))
				{
					sound7.Play();
					// Frame 1 means muted; a release switches to the other frame and the matching
					// sound state.
					if(muteBtn.GetFrame() == 1)
					{
						muteBtn.SetFrame(2);
						UnMute();
					}
					else if(muteBtn.GetFrame() == 2)
					{
						muteBtn.SetFrame(1);
						Mute();
					}
				}
				
				
				else 
				{
					if(!GamePauseFlag)
					{
						if(pauseBtn._visible && pauseBtn.pointInPolygon(screenX, screenY))
						{
     						sound7.Play();
							pause_play_Btn._visible = true;
						}
						else
						{
							speedo_nitro.SetFrame(1);
							speedBrake.SetFrame(1);
							brake_busted_counter = 0;
							playerCar.BrakeMode = false;
							playerCar.NitroMode = false;
							
							DisableNitro();
							super.TouchUp(screenX, screenY);
						}
					}
				}
				
				
				
			}
		}
	}
	/**
	 * Move events reach Scene only while playing and after the splash fade has finished.
	 */
	@Override
	public void TouchMove(float screenX, float screenY)
	{
				
		if(!transitionDown && !transitionUp)
		{
			
			if(!GamePauseFlag)
			{	
				super.TouchMove(screenX, screenY);
			}
		}
	}
	
	//To calculate the distance between the 2 points
	public float DistanceBtw(float x1, float y1, float x2, float y2)
	{
		// Euclidean distance between two points; it gives the same result as DistanceBetween.
		float distance = (float)Math.sqrt( (x2-x1)*(x2-x1) + (y2-y1)*(y2-y1));
		return distance;
	}
}

package com.welvovan.WaterScoot;

/**
 * Per-frame scene for gameplay; nothing advances until GameLoaded is set.
 */
public class GamePlayScreen extends Scene{


	private boolean GamePauseFlag;


	private GetTexture Tile_texture_0;
	private GetTexture car_texture_0;
	private GetTexture explosion_texture_1;
	private GetTexture font_texture_0;
	private GetTexture gameComponents_texture_0;
	private GetTexture gameComponents_texture_1;
	private double[] lastSelectedObjectArray;
	private Car playerCar;
	private GetTexture startAnim_texture_0;
	private waterSplash[] waterSprinklesSideLinesOnSurface;
	/**
	 * Must not exceed the length of waterSprinklesSideLinesOnSurface; the side-line loop indexes
	 * up to this count minus one.
	 */
	private int waterSprinklesSideLinesCount = 20;
	private boolean sceneIsChanging = false;

	private int JunctionIntervalCount = 0;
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
	 * Starting at 45 puts the first wrap after 235 calls instead of 280, so it is out of step with
	 * the other counters.
	 */
	private int waitingShedIntervalCount = 45;


	private int MAX_COINS = 20;
	private double generate_coin_num = 0;
	private double generate_coin_space = 0;
	private int generate_coin_path = 0;
	private double generate_coin_counter = 0;

	public boolean GameLoaded = false;

	
	private int Max_Call_Object = 4;

	/**
	 * Textures are released first, then sounds, then the base scene; data is saved last.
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


	public void GameLoop() {
		// Nothing moves while loading or once a scene change has started.
		if (GameLoaded && !sceneIsChanging) {
			MoveFinishLine();
			MoveAICar();

			super.GameLoop();
		}


	}


	//-----------------------------------------------
	//OBJECTS IN PATH ALGORITHM SPECIFIC CODE


	public void CallObjectsInPath() {

		treeIntervalCount++;
		pitIntervalCount++;
		waitingShedIntervalCount++;
		JunctionIntervalCount++;
		BusBayIntervalCount++;

		// Each counter wraps to 0 on reaching its max, so it stays in 0..max-1, e.g. the tree
		// counter runs 0..99.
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

		float distanceTravelled = playerCar.distanceTravelled;

	}


	public void CallOneObject() {
		// Rounding gives whole numbers 0..13, with 0 and 13 half as likely as the rest.
		double randNum = Math.round(Math.random() * 13);


		boolean randNumSelected = false;
		for (int i = 0; i < Max_Call_Object; i++) {
				//check if the current randNum was already called before

			if (lastSelectedObjectArray[i] == randNum) {
				randNum = Math.round(Math.random() * 11);
		
				// Set to -1 so the loop's i++ restarts at index 0 and the new number is checked
				// against every remembered pick.
				i = -1;
			}

			else {
				randNumSelected = true;
			}

		}

		NextWaitingShed();
		
		if (randNumSelected) {
			// Shifts the history left, dropping the oldest at index 0 and storing this pick last,
			// e.g. [3,7,1,9] with 4 becomes [7,1,9,4].
			for (int i = 0; i < Max_Call_Object; i++) {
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
			// This pick now sits in the last slot, so Max_Call_Object - 2 holds the previous pick.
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

			generate_coin_num = 5 + GenerateRandomNum(MAX_COINS - 6);
			generate_coin_path = (int) GenerateRandomNum(5);

			int modeValue = (int) GenerateRandomNum(4);
			
			generate_coin_counter = 0;
			generate_coin_space = 0;
			NextCoinCollectable(generate_coin_num, generate_coin_path, modeValue);
		}

		else if (randNum == 11) {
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
	 * Even and odd slots form two separate columns. A segment scrolled 1.5 scaled heights above
	 * the top is moved below the one two slots back, and slots 0 and 1 wrap to the last two slots.
	 */
	public void DrawWaterTilesSide() {
		for (int i = 0; i < waterSprinklesSideLinesCount; i++) {
			// While paused the segments keep their positions but are still drawn.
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

						waterSprinklesSideLinesOnSurface[0].point.y = waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 2].point.y
								+ (waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 2].rect.height
										* waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 2].yScale / Global
										.getInstance().DipY);
					} else if (i == 1) {
						waterSprinklesSideLinesOnSurface[1].point.y = waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 1].point.y
								+ (waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 1].rect.height
										* waterSprinklesSideLinesOnSurface[waterSprinklesSideLinesCount - 1].yScale / Global
										.getInstance().DipY);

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


			// Scales are reset every frame, and the wrap math on the next frame reads yScale.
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




}

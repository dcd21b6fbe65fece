package com.welvovan.WaterScoot;

/**
 * Gameplay scene for a top-down water race. Every sprite has two frame sets: DEVICE_TYPE 3 and
 * above uses frames 1.25 times larger (80x180 against 64x144), and atlas offsets scale the same
 * way (720 against 576).
 */
public class GamePlayScreen extends Scene{

	private boolean GamePauseFlag;
	private GetTexture water_texture_0;
	private GetTexture Tile_texture_0;
	private GetTexture car_texture_0;
	private GetTexture Tile1_texture_0;
	private GetTexture BigBoats_texture_0;
	private GetTexture gameComponents_texture_0;

	private Car playerCar;
	private Car playerCarShadow;
	private Car playerCar_LifeRing;
	private Car playerCar_SideWaterSplash;
	private Car AICars[];
	private Car ShadowCars[];
	private Car AISharks[];
	private CreateTexture OverTakeAnim[];
	private int nextCarCount;
	private int AICarMax = 15;
	private int AISharkMax = 10;
	private Road Road_Center[];
	private float ROAD_GAP = 0.4f;
	private int waitingShed_right_num = 10, waitingShed_right_Counter = 0;
	private int streetLight_left_num = 10, streetLight_right_num = 10, streetLight_right_Counter = 0;

	private int pit_left_num = 6, pit_right_num = 6, pit_left_Counter = 0;
	private int tree_left_num = 6, tree_right_num = 6, tree_left_Counter = 0;
	private int roadMaxTiles = 15;
	private RoadLines roadLines[];


	private FootPath footPath_left[];
	private FootPath footPath_left_shadow[];
	private FootPath footPath_right[];
	private int footPathMaxArra = 15;
	private int footPathTilesMax = 10;
	private int junction_left_Counter = 0;
	private int junction_left_num = 8, junction_right_num = 8;
	private int RoadLinesMax = 0;
	private int StartingPosY = 620;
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
		playerCar.LapDistance = 5000;
		playerCar.TileChangeDistance = 2000;
		playerCar.currentDistanceTravelled = 0;
		playerCar.distanceTravelledForAICarCall = 0;
		// Speed is assigned after RestoreVariables, so the starting speed is speedBrakeMin as it
		// stands once that call has run.
		playerCar.RestoreVariables();
		playerCar.speed = playerCar.speedBrakeMin;


		// The life ring copies the player's scale settings so it lines up over the boat. It stays
		// hidden until shown elsewhere.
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

		// The side splash starts visible and animating straight away.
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



	public void LoadAISharks() {

		// All sharks start hidden at the same point. NextShark gives each one its real position
		// when it is used.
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
			// Reads rect.width, so this stays after SetSprite.
			AISharks[i].SetAnimSprite(9, 1, AISharks[i].rect.width*0.5f,9);
			AISharks[i].StartAnim();

			AISharks[i].SetPosition(160, 240);

			AISharks[i].SetRegistrationPointCenter();
			AISharks[i]._visible = false;
		}
	}





	/**
	 * Reuses the first hidden shark slot and spawns at most one per call. If all AISharkMax sharks
	 * are visible, or the game is paused, nothing spawns.
	 */
	public void NextShark() {
		if(!GamePauseFlag) {
			for (int i = 0; i < AISharkMax; i++) {
				if (!AISharks[i]._visible) {

					float Helper = StartingPosY;
					float RightX = 20;
					// The cast to long drops any fraction before the value goes back to float, so
					// x is always a whole number starting at 20.
					float track = (long) (RightX + Math.round(GenerateRandomNum(300)));
					if (AISharks[i].CarType >= 4) {
						AISharks[i].SetPosition(track, Helper);
					} else {
						AISharks[i].SetPosition(track, Helper);
					}
					AISharks[i].initialPosX = AISharks[i].point.x;
					AISharks[i].initialPosY = AISharks[i].point.y;
					AISharks[i].TrackLane = 0;
					// nextCarCount is only read here, so a shark shares its CarID with whatever
					// value the counter holds.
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



	public void DrawAiSharks() {
		for (int i = 0; i < AISharkMax; i++) {
			if (AISharks[i]._visible) {
				// The net change is the shark's own speed minus the player's, so sharks slower
				// than the player drift up the screen.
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
			// Math.round(Math.random()*6) yields 0 to 6, with 0 and 6 at half the odds of the
			// rest. For example, 0.95 gives 5.7, which rounds to 6 and takes the final else. The
			// odds are 1/12 each for 0 and 6, and 1/6 each for 1 to 5.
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
			AICars[i].isLoaded = false;
			LoadWaterForAiCars();

		}

	}



	public void InitialPathCounters()
	{
		// These counts differ from the field initialisers (for example, waitingShed 10 becomes 5
		// and pit 6 becomes 3). After this call they hold the smaller values.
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





	public void TilesAndLines()
	{

		// With RoadLinesMax at 0 the array is empty and no road lines are created.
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
			// Each line sits one scaled line height plus one roadLineGap (both divided by DipY)
			// below the previous one.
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
			Road_Center[i].SetAnimSprite(1, 2,100, 2);
			if(i == 0)
			{
				Road_Center[i].SetPosition(160, 0);
			}
			else
			{
				// Each tile steps down by only ROAD_GAP of the previous tile's scaled height. For
				// example, 426 * 1.0 * 0.4 / 1 gives a step of 170.4, so the tiles overlap.
				Road_Center[i].SetPosition(160, Road_Center[i-1].point.y + (Road_Center[i-1].rect.height *Road_Center[i-1].yScale)  * ROAD_GAP/Global.getInstance().DipY);
			}
		}
		// The arrays hold footPathMaxArra (15) entries, but only the first footPathTilesMax (10)
		// are filled. Entries 10 to 14 stay null, so loops over the full length must skip them.
		footPath_left = new FootPath[footPathMaxArra];
		footPath_left_shadow = new FootPath[footPathMaxArra];
		for(int i=0;i<footPathTilesMax;i++)
		{
			footPath_left[i] = new FootPath();
			// The shadow tiles share the footpath frame but use an 8-frame animation instead of 7.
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
				// The left tiles stack by the previous tile's height. The right side uses its own
				// tile's height, which is the same because both use one frame size.
				footPath_left[i].SetPosition(20, (footPath_left[i-1].point.y) + footPath_left[i-1].rect.height/Global.getInstance().DipY );
			}
			footPath_left[i].SetAnimSprite(7, 1, 1,7);
			footPath_left_shadow[i].SetAnimSprite(8, 1, 1,8);
		}

		footPath_right = new FootPath[footPathMaxArra];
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
			// The right footpath is the left tile mirrored, placed at x 300 opposite the left at x
			// 20.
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










}

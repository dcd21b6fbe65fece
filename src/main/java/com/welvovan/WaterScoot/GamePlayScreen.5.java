package com.welvovan.WaterScoot;

import android.content.Intent;
import android.net.Uri;

public class GamePlayScreen extends Scene
{

	/**
	 * delay counter for the brake busted animation
	 */
	private float brakeBustedAnimDelay = 0f; 
	private boolean NextTileCallFlag = false; // flag for calling next tile
	/**
	 * Only its parity matters: even picks frame 2 and odd picks frame 1.
	 */
	private int tileTypeNum = 1; // picks the frame of a recycled road tile
	/**
	 * A value below 1 makes consecutive tiles overlap by the remaining fraction of a tile.
	 */
	private float   ROAD_GAP = 0.4f; // fraction of a tile's height used to place the next tile
	
	private int waitingShed_left_num = 10; // number of waiting shed objects on the left
	private int waitingShed_right_num = 10; // number of waiting shed objects on the right
	private int streetLight_left_num = 10; // number  of street lights to be placed
	private int streetLight_right_num = 10; // number of  street lights to be placed
	private int pit_left_num = 6; // number of pits on the left
	private int pit_right_num = 6; // number of pits on the right
	private int tree_left_num = 6; // number of trees to be placed
	private int tree_right_num = 6; // number of trees to be placed
	private int roadMaxTiles = 15; // maximum number  of tiles to be placed 
	private int junction_left_num = 8; // number of junctions on the left
	private int junction_right_num = 8;
	private int BusBay_Bus_left_num = 3; // number of BusBays to be placed
	private int BusBay_Bus_right_num = 3;// number of BusBays to be placed
	/**
	 * This stays 0 until it is set elsewhere, and no road lines move or draw while it is 0.
	 */
	private int RoadLinesMax = 0; // number of road lines to be placed in between tiles
	
	/**
	 * Global Flags
	 */
	private boolean GamePauseFlag;
	private GetTexture gameComponents_texture_0; // texture atlas for game components
	private GetTexture gameComponents_texture_1; // texture atlas for game components
	
	private Car playerCar; // the player's car
	private Road Road_Center[]; // road tiles
	private WaitingShed waitingShed_left[]; // waiting sheds on the left
	private WaitingShed waitingShed_right[]; // waiting sheds on the right
	private StreetLight streetPost_left[]; // street posts on the left
	private Pit pit_left[]; // pit objects on the left
	private StreetLight streetPost_right[]; // street posts on the right
	private Pit pit_right[]; // pit objects on the right
	private StreetLight streetLight_left[]; // street lights on the left
	private StreetLight streetLight_right[]; // street lights on the right
	private Tree tree_left[]; // trees on the left
	private Tree tree_right[]; // trees on the right
	private Junction junction_left[]; // junctions on the left
	private Junction junction_right[]; // junctions on the right
	private Junction zebraCross_junction[]; // zebra crossings
	private BusBay BusBay_Bus_left[]; // bus on the left
	private BusBay BusBay_Bus_right[]; // bus on the right
	private BusBay BusBay_Bus_left_shadow[]; // shadow of the left bus
	private BusBay BusBay_Bus_right_shadow[]; // shadow of the right bus
	private BusBay BusBay_Bay_left[]; // bus bay on the left
	private BusBay BusBay_Bay_right[]; // bus bay on the right

	private CreateTexture brake_Busted; // brake busted animation
	private RoadLines roadLines[]; // lane markings on the road
	private CreateTexture FinishLine; // single finish line in the game zone
	/*
	 * level info
	 */
	public boolean showCrossedDistance = false;
	public float displayTime = 0f;
	public int currentLevel = 0;
	private CreateTexture Crossed_Point;
	private CreateTexture Level_up;
	
	public void PathObjects ()
	{
		pit_right = new Pit[pit_right_num]; // sets num of pit objs to be placed
		pit_left  = new Pit[pit_right_num]; // sets num of pit objs to be placed
		tree_left = new Tree[tree_left_num]; // num of tree objs in the left lane
		tree_right = new Tree [tree_right_num]; // num of tree objs in the right lane

		// declaring and initializing obstacles
		int i;
		// Both pit arrays are filled by one loop bound by pit_left_num, and both are sized by
		// pit_right_num, so the two pit counts must stay equal.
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
			// Objects start hidden and are shown only when placed on the road.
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

	public void StreeLights ()
	{
		streetPost_right = new StreetLight[this.streetLight_left_num]; // zone number of street light posts
		streetPost_left = new StreetLight[this.streetLight_left_num]; // zone number of street light posts		
		streetLight_left = new StreetLight[this.streetLight_left_num]; // zone number of street lights
		streetLight_right = new StreetLight[this.streetLight_right_num]; // zone number of street lights

		// declaring and initializing street lights
		int i;
		// All four arrays are indexed up to streetLight_left_num, so streetLight_right_num must be
		// at least that.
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
			// Only the posts get an animated sprite, and the plain lights keep a single frame.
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
	
	public void WaitingShed()
	{
		waitingShed_right = new WaitingShed[this.waitingShed_right_num];
		waitingShed_left  = new WaitingShed[this.waitingShed_left_num];
		
		int i;
		// The loop is bound by the right count but also fills the left array, so
		// waitingShed_left_num must be at least waitingShed_right_num.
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
	 * objNum must be below junction_right_num, the length of zebraCross_junction.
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
	
	public void Junctions ()
	{
		junction_left = new Junction[junction_left_num]; // zone number of left junctions
		junction_right = new Junction[junction_right_num]; // zone number of right junctions
		// The zebra crossing count follows the right junction count, one per index.
		zebraCross_junction = new Junction [junction_right_num]; // zone number of zebra crossings

		// declaring and initializing obstacles
		int i;
		// A single loop fills the left and right arrays, so junction_left_num must be at least
		// junction_right_num.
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
			// The right junction is the left junction's sprite mirrored.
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

	public void BusBayObjects ()
	{
		BusBay_Bus_left = new BusBay[BusBay_Bus_left_num];
		BusBay_Bus_right = new BusBay[BusBay_Bus_right_num];
		
		BusBay_Bus_left_shadow = new BusBay[BusBay_Bus_left_num];
		BusBay_Bus_right_shadow = new BusBay[BusBay_Bus_right_num];
		
		BusBay_Bay_left = new BusBay[BusBay_Bus_left_num];
		BusBay_Bay_right = new BusBay[BusBay_Bus_right_num];
		
		int i;
		// The loop is bound by the left count but fills the right arrays too, so the two BusBay
		// counts must stay equal.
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
			// The right bay is mirrored, the same way as the right junction.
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
			// The delay restarts from zero on every fresh start.
			this.brakeBustedAnimDelay = 0f;
			this.brake_Busted._visible = true;
			this.brake_Busted.StartAnim();
		}
	} // end of BrakeBusted
	
	/**
	 * Each call raises the level by one and shows the crossed point and level-up banners for a
	 * displayTime of 100.
	 */
	public void LevelUp()
	{
		displayTime = 100f;		
		this.currentLevel++;
		this.Crossed_Point._visible = true;
		this.showCrossedDistance = true;
		// The frame is reset to 1 before the animation starts, so each level-up plays from the
		// first frame.
		this.Level_up.SetFrame(1);
		this.Level_up.StartAnim();
		this.Level_up._visible = true;
	}	
	
	public void NextFinishLine()
	{
		// This only raises the flag and places nothing itself.
		NextTileCallFlag = true;		
	}	
	
	//opens the game's Facebook page
	public void OpenFacebook()
	{
		Uri address = Uri.parse("http://www.facebook.com/pages/Sample-Page/100000000000000"); 
		// This opens whatever app handles a view intent for the address. startActivity throws
		// ActivityNotFoundException if no app handles it.
		Intent openlink = new Intent(Intent.ACTION_VIEW, address); 
		Global.getInstance().context.startActivity(openlink);
	}
	public void OpenMoreGames(){
		
		Uri address = Uri.parse("http://market.android.com//search?q=samplestudio&hl=en"); 
		Intent openlink = new Intent(Intent.ACTION_VIEW, address); 
		Global.getInstance().context.startActivity(openlink);
				
	}
	
	public void DrawFinishLine ()
	{
		FinishLine.draw();
	}

	// scroll the finish line and hide it once it leaves the screen
	public void MoveFinishLine ()
	{	if(FinishLine._visible){
		FinishLine.point.y -=(3f+playerCar.speed);
		// It is hidden once it is one unscaled height below zero. With height 120 and DipY 1 that
		// is y <= -120.
		if(FinishLine.point.y <= -(FinishLine.rect.height/Global.getInstance().DipY))
		{
			FinishLine._visible = false;
		}
	}
	}


	/**
	 * This applies the same scroll and wrap as DrawRoadLines, so a frame that calls both moves the
	 * lines twice. It does nothing while RoadLinesMax is 0, and roadLines must hold at least
	 * RoadLinesMax entries.
	 */
	public void MoveRoadLines()
	{	int i;
	for(i=0; i<RoadLinesMax; i++)
	{
		if(!GamePauseFlag){
			roadLines[i].point.y -=(playerCar.speed+3f);
			// The wrap test uses the unscaled height, while the placement uses the scaled height.
			if(roadLines[i].point.y <= -(roadLines[i].rect.height/Global.getInstance().DipY))
			{
				if(i==0)
				{
					// Line 0 wraps behind the last line. The last line has not moved yet this
					// frame, so one step, scaled by its yScale, is taken off in advance. With last
					// y 500, height 40, yScale 1, DipY 1, gap 60 and speed 5, the result is
					// 500+40+60-8 = 592.
					roadLines[i].point.y= (roadLines[(RoadLinesMax-1)].point.y+((roadLines[(RoadLinesMax-1)].rect.height)*roadLines[(RoadLinesMax-1)].yScale)/Global.getInstance().DipY
							+roadLines[(RoadLinesMax-1)].roadLineGap/Global.getInstance().DipY
							-(playerCar.speed+3f)*roadLines[(RoadLinesMax-1)].yScale);
				}else{
					// Line i-1 has already moved this frame, so no step is taken off here.
					roadLines[i].point.y= (roadLines[(i-1)].point.y+(roadLines[(i-1)].rect.height*roadLines[(i-1)].yScale)/Global.getInstance().DipY
							+roadLines[(i-1)].roadLineGap/Global.getInstance().DipY);

				}
			}
		}
	}// end for()

	}

	public void DrawRoadLines()
	{
		int i;
		for(i=0; i<RoadLinesMax; i++)
		{
			if(!GamePauseFlag){
				// The lines scroll here before drawing, and the scroll is skipped while paused.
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


	public void DrawRoad ()
	{
		int i;

		for(i=0; i<roadMaxTiles; i++)
		{
			if(!GamePauseFlag){
				// A tile is recycled once its y falls below 1.5 scaled tile heights under zero.
				// With height 800, yScale 1 and DipY 1 that happens at y <= -1200.
				if(Road_Center[i].point.y <= -1.5f*(Road_Center[i].rect.height*Road_Center[i].yScale/Global.getInstance().DipY))
				{

					// Even tileTypeNum shows frame 2 and odd shows frame 1. Every tile recycled
					// while the value is unchanged gets the same frame.
					if((tileTypeNum%2)==0)
					{
						Road_Center[i].SetFrame(2);
					}else
					{
						Road_Center[i].SetFrame(1);
					}

					if(i==0)
					{
						// Tile 0 wraps behind the last tile, so the array forms a ring. The last
						// tile has not scrolled yet this frame when tile 0 is placed against it.
						Road_Center[0].point.y = Road_Center[(roadMaxTiles-1)].point.y+ (Road_Center[(roadMaxTiles-1)].rect.height * Road_Center[(roadMaxTiles-1)].yScale*ROAD_GAP)/Global.getInstance().DipY;
					}else{
						// The next tile sits ROAD_GAP of the previous tile's scaled height past
						// it. With height 800, yScale 1, DipY 1 and ROAD_GAP 0.4, that is 320
						// units. Tile i-1 has already scrolled this frame, so the tiles must be
						// processed in index order.
						Road_Center[i].point.y = Road_Center[(i-1)].point.y+ (Road_Center[(i-1)].rect.height * Road_Center[(i-1)].yScale*ROAD_GAP)/Global.getInstance().DipY;
					}
				} // done with shifting each tiles

				// The scroll runs after any recycling, so a tile that was just placed also moves
				// this frame.
				Road_Center[i].point.y -= (3f+playerCar.speed);
			} //end if pause
			// Drawing happens even while paused, so the road stays on screen but frozen.
			Road_Center[i].draw();
		} // end for
	}

}

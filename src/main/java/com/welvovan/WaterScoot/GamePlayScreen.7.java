package com.welvovan.WaterScoot;

/**
 * Gameplay scene built on fixed-size object pools. A slot whose _visible is false is free, and
 * each Next* method reuses the first free slot it finds instead of allocating.
 */
public class GamePlayScreen extends Scene
{

	private Car playerCar;

	private boolean GamePauseFlag;
	private CreateTexture explosion;
	public SoundPlayer sound8;

	private StreetLight[] streetLight_left;
	private int streetLight_left_num=10;

	private StreetLight[] streetLight_right;
	private int streetLight_right_Counter=0;


	private StreetLight[] streetPost_left;
	private StreetLight[] streetPost_right;

	private Tree[] tree_left;
	private int tree_left_num=6;
	private int tree_left_Counter=0;

	private Tree[] tree_right;

	private Pit[] pit_left;
	private int pit_left_num=6;
	private int pit_left_Counter=0;

	private Pit[] pit_right;

	private LoadCollectable[] loadNitroCollectable;
	private int loadNitroCollectable_counter=0;


	private LoadCollectable[] loadCoinCollectable;
	private int loadCoinCollectable_counter=0;


	private LoadCollectable[] loadWrenchesCollectable;
	private int loadWrenchesCollectable_counter=0;


	private Junction[] zebraCross_junction;


	private Junction[] junction_left;
	private int junction_left_Counter=0;
	private int junction_left_num=8;

	private Junction[] junction_right;


	private boolean NextTileCallFlag=false;

	private int tileTypeNum=1;

	private WaitingShed[] waitingShed_left;

	private WaitingShed[] waitingShed_right;
	private int waitingShed_right_num=10;
	private int waitingShed_right_Counter=0;

	private BusBay[] BusBay_Bus_left;
	private BusBay[] BusBay_Bus_left_shadow;

	private int BusBay_Bus_left_Counter=0;
	private int BusBay_Bus_left_num=3;


	private BusBay[] BusBay_Bus_right;
	private BusBay[] BusBay_Bus_right_shadow;

	private BusBay[] BusBay_Bay_left;
	private BusBay[] BusBay_Bay_right;

	/**
	 * Every spawner places new objects at this y. Objects then scroll toward negative y and are
	 * hidden once they pass the top edge.
	 */
	private int StartingPosY=620;


	/**
	 * Right-side arrays are indexed with BusBay_Bus_left_num too, so every bus, shadow and bay
	 * array must hold at least that many slots.
	 */
	public void MoveAndDrawBusBay()
	{
		for(int i=0;i<BusBay_Bus_left_num;i++)
		{
			// A bay is shown only while its bus is, so hiding a bus that scrolled off also hides
			// its bay.
			BusBay_Bay_right[i]._visible=BusBay_Bus_right[i]._visible;

			BusBay_Bay_left[i]._visible=BusBay_Bus_left[i]._visible;


			if(BusBay_Bus_right[i]._visible==true)
			{

				BusBay_Bay_right[i].draw();


				// The shadow is drawn before the bus, 10 px left and 10 px down, so the bus covers
				// it.
				BusBay_Bus_right_shadow[i]._visible=BusBay_Bus_right[i]._visible;
				BusBay_Bus_right_shadow[i].point.x=BusBay_Bus_right[i].point.x-10;
				BusBay_Bus_right_shadow[i].point.y=BusBay_Bus_right[i].point.y+10;
				BusBay_Bus_right_shadow[i].xScale=BusBay_Bus_right[i].xScale;
				BusBay_Bus_right_shadow[i].yScale=BusBay_Bus_right[i].yScale;
				BusBay_Bus_right_shadow[i].draw();


				BusBay_Bus_right[i].draw();
				// The bay's y is taken from the bus before the bus moves below, so the bay drawn
				// this frame uses the previous frame's bus position.
				BusBay_Bay_right[i].point.y=BusBay_Bus_right[i].point.y-20;;


				if(GamePauseFlag==false)
				{
					// Buses move 3 px per frame faster than the scroll. Once y reaches -height the
					// bus is wholly above the screen and its slot is freed.
					BusBay_Bus_right[i].point.y-=playerCar.speed+3;
					if(BusBay_Bus_right[i].point.y<=-BusBay_Bus_right[i].rect.height)
					{
						BusBay_Bus_right[i]._visible=false;
					}
				}

				// The isHit guard keeps a crash one-shot, because collision is still tested while
				// paused.
				if(playerCar.isHit==false)
				{
					if(BusBay_Bus_right[i].objCollision.collide(playerCar.objCollision)==true)
					{

						// A bus hit is always fatal. Setting GamePauseFlag also stops every
						// spawner and all bus movement.
						playerCar.health=0;
						playerCar.isHit=true;

						GamePauseFlag=true;
						// The explosion sits midway between the car and the bus. For example, a
						// car at (160,400) and a bus at (280,420) give (220,410).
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


	public void NextStreetLight()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<streetLight_left_num;i++)
			{
				// The chosen slot follows the left light only. The right light and the post at the
				// same index are overwritten without checking them.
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
						// Adding 1 makes a rounded 0 select frame 1.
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



					// Posts sit 10 DipY units below the lights. Only the posts made visible above
					// are shown.
					streetPost_left[i].SetPosition(295, StartingPosY+(float)Global.getInstance().DipY*10);
					streetPost_right[i].SetPosition(20, StartingPosY+(float)Global.getInstance().DipY*10);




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

	public void NextWaitingShed()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<waitingShed_right_num;i++)
			{
				// A new case is drawn for every slot. If the chosen side is occupied, the next
				// slot is tried with a fresh draw. Any value other than exactly 0 or 1 takes the
				// left-only branch.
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


			// Unlike the other spawners, this counter advances even when no shed was placed.
			waitingShed_right_Counter++;
			if(waitingShed_right_Counter>=waitingShed_right_num)
			{
				waitingShed_right_Counter=0;
			}

		}
	}

	public void NextBusBay()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;;

			for(int i=0;i<BusBay_Bus_left_num;i++)
			{
				// Any value other than exactly 1 or 2 places both sides.
				double case_bus=GenerateRandomNum(3);
				if(case_bus==1)
				{
					if(BusBay_Bus_left[i]._visible==false)
					{
						BusBay_Bus_left[i]._visible=true;
						// The bus starts 6 DipY units above the bay. MoveAndDrawBusBay then pins
						// the bay to bus y - 20 every frame.
						BusBay_Bus_left[i].SetPosition(40, StartingPosY+(float)Global.getInstance().DipY*-6);
						BusBay_Bay_left[i]._visible=true;
						BusBay_Bay_left[i].SetPosition(34, StartingPosY);;
						BusBay_Bus_left[i].SetRegistrationPointCenter();
						isPicked=true;
					}
				}
				else if(case_bus==2)
				{
					if(BusBay_Bus_right[i]._visible==false)
					{
						BusBay_Bus_right[i]._visible=true;
						BusBay_Bus_right[i].SetPosition(280, StartingPosY+(float)Global.getInstance().DipY*-6);
						BusBay_Bay_right[i]._visible=true;
						BusBay_Bay_right[i].SetPosition(286, StartingPosY);;
						BusBay_Bus_right[i].SetRegistrationPointCenter();
						isPicked=true;
					}
				}
				else
				{

					if(BusBay_Bus_left[i]._visible==false)
					{
						BusBay_Bus_left[i]._visible=true;
						BusBay_Bus_left[i].SetPosition(40, StartingPosY+(float)Global.getInstance().DipY*-6);
						BusBay_Bay_left[i]._visible=true;
						BusBay_Bay_left[i].SetPosition(34, StartingPosY);;
						BusBay_Bus_left[i].SetRegistrationPointCenter();
						isPicked=true;
					}

					if(BusBay_Bus_right[i]._visible==false)
					{
						BusBay_Bus_right[i]._visible=true;
						BusBay_Bus_right[i].SetPosition(280, StartingPosY+(float)Global.getInstance().DipY*-6);
						BusBay_Bay_right[i]._visible=true;
						BusBay_Bay_right[i].SetPosition(286, StartingPosY);;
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

	private int MAX_NITRO=4;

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
					// Only an exact 0 puts nitro at x 200. Every other value uses x 120.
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

	private double generate_coin_counter=0;

	private int MAX_WRENCHES=2;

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

	private int MAX_COINS=20;

	// Places one coin per row, then recurses until coinToGenerate rows are laid out;
	// mode 0/1 sways the row sideways along a sine/cosine wave.
	public void NextCoinCollectable(double coinToGenerate, int path, int mode)
	{
		if(GamePauseFlag==false)
		{
			boolean isCollectable=false;

			float xtemp=0;
			if(mode==0)
			{
				// The wave argument is in radians, so the sideways sway stays within ±15 px. For
				// example, row 1 gives 15*sin(20), about 13.7 px.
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
					// Coins are placed inactive. Nothing in this method sets isActive back to
					// true.
					loadCoinCollectable[i].isActive=false;



					int case_junction=path;
					if(case_junction==0)
					{
						// Rows are 30 px apart below the spawn line. Path 0–4 selects base x 80,
						// 100, 120, 180 or 200, and any other path uses 160.
						loadCoinCollectable[i].SetPosition(80+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (case_junction==1)
					{
						loadCoinCollectable[i].SetPosition(100+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (case_junction==2)
					{
						loadCoinCollectable[i].SetPosition(120+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (case_junction==3)
					{
						loadCoinCollectable[i].SetPosition(180+xtemp, (float)(StartingPosY+generate_coin_counter*30));
					}
					else if (case_junction==4)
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


				// Recursion stops when paused or when all MAX_COINS slots are in use. The counter
				// is never reset here, so callers must zero it before each run. Starting from 0
				// with coinToGenerate 3, four coins are placed, at y 620, 650, 680 and 710.
				if(generate_coin_counter<coinToGenerate)
				{
					generate_coin_counter++;
					NextCoinCollectable(coinToGenerate, path, mode);
				}

			}
		}
	}

	public void NextJunction()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<junction_left_num;i++)
			{
				if(junction_left[i]._visible==false)
				{
					// Only an exact 0 or 1 gives a one-sided junction. Any other value places both
					// sides and advances the tile type.
					double case_junction=GenerateRandomNum(2);
					if(case_junction==0)
					{
						// Junctions spawn 60 px above the other objects' spawn line.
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

						NextTileCallFlag=true;

						if(NextTileCallFlag==true)
						{
							tileTypeNum++;
							// The tile type cycles through 1 to 7.
							if(tileTypeNum>=8)
							{
								tileTypeNum=1;
							}

							NextTileCallFlag=false;
						}
					}

					// Both sides are centred even when only one side is shown.
					junction_left[i].SetRegistrationPointCenter();
					junction_right[i].SetRegistrationPointCenter();

					// The zebra crossing at the same index is always shown, centred at x 160,
					// whichever sides were placed.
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



	public void NextTree()
	{
		if(GamePauseFlag==false)
		{
			boolean isPicked=false;

			for(int i=0;i<tree_left_num;i++)
			{
				// This works like NextWaitingShed, except the counter advances only when a tree is
				// placed.
				double case_tree=GenerateRandomNum(3);
				if(case_tree==0)
				{

					if(tree_left[i]._visible==false)
					{
						tree_left[i]._visible=true;;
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
	 * This spawner has no pause check. It fills the left pit of a slot before the right one and
	 * places at most one pit per call.
	 */
	public void NextPit()
	{
		for(int i=0;i<pit_left_num;i++)
		{
			if(pit_left[i]._visible==false)
			{
				pit_left[i]._visible=true;;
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

		// This counter advances on every call, even if every slot was in use.
		pit_left_Counter++;
		if(pit_left_Counter>=pit_left_num)
		{
			pit_left_Counter=0;
		}

	}
}

package com.welvovan.WaterScoot;

public class GamePlayScreen extends Scene {
	private Car playerCar, playerCar_LifeRing;
	private boolean GamePauseFlag;
	private LoadCollectable[] loadNitroCollectable, loadCoinCollectable,
			loadWrenchesCollectable;
	private StreetLight[] streetLight_right, streetLight_left,
			streetPost_right, streetPost_left;
	private Road[] Road_Center;
	private Tree[] tree_left, tree_right;
	private Pit[] pit_left, pit_right;
	private FootPath[] footPath_left, footPath_right, footPath_left_shadow;
	private Junction[] junction_left, junction_right;
	private Junction[] zebraCross_junction;
	private WaitingShed[] waitingShed_right, waitingShed_left;
	private ParticleEffects objParticleEffects;
	public SoundPlayer sound5;

	/**
	 * This method advances and recycles the tiles as well as drawing them. A frame that calls both
	 * this and MoveFootPathTiles moves the tiles twice.
	 */
	public void DrawFootPathTiles() {

		for (int i = 0; i < footPathTilesMax; i++) {

			if (!GamePauseFlag) {

				footPath_left[i].point.y -= playerCar.speed + 3;
				footPath_right[i].point.y -= playerCar.speed + 3;

				// A tile is recycled once it sits more than 1.5 of its scaled heights above the
				// top edge; with height 100, yScale 1 and DipY 1 that is at y <= -150. Only the
				// left tile is tested and the right tile is moved with it, so the two sides stay
				// paired by index.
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
						// Tile 0 is placed 0.86 of a tile height below the last tile, so the two
						// overlap by 14%. With height 100, yScale 1 and DipY 1 the gap is 86.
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
			// The shadow follows the left tile at x + 7, y - 2, even while paused. It is drawn
			// before the tiles so they cover it.
			footPath_left_shadow[i].SetFrame(8);
			footPath_left_shadow[i].point.y = footPath_left[i].point.y - 2;
			footPath_left_shadow[i].point.x = footPath_left[i].point.x + 7;
			footPath_left_shadow[i].draw();
			footPath_left[i].draw();
			footPath_right[i].draw();
		}

	}
    
	public void MoveRoadCenter() {
		for (int i = 0; i < roadMaxTiles; i++) {
			if (!GamePauseFlag) {
				// Here the recycle test runs before the move, so a recycled tile still shifts by
				// speed + 3 in the same frame.
				if (Road_Center[i].point.y <= -(1.5f * (Road_Center[i].rect.height
						* Road_Center[i].yScale / Global.getInstance().DipY))) {
					if (i == 0) {
						// Road tiles are spaced ROAD_GAP of a scaled height apart; with height
						// 100, yScale 1 and DipY 1 the next tile starts 40 lower, so the tiles
						// overlap.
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

					// Tile 0 is placed after the last tile, which this loop has not shifted yet
					// and which will still move by speed + 3 later in the same pass. Subtracting
					// (speed + 4) * yScale offsets that pending move.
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
						// Tile i goes directly below tile i - 1, which has already moved this
						// pass, so tiles must be processed in ascending order.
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
	 * Each count is also the loop bound for every array sharing its name stem. pit_left_num
	 * indexes pit_right too, streetLight_left_num covers all four light and post arrays, and
	 * junction_left_num covers zebraCross_junction, so each of those arrays needs at least that
	 * many entries.
	 */
	private int tileTypeNum = 1;
	private float ROAD_GAP = 0.4f;
	private int waitingShed_right_num = 10;
	private int streetLight_left_num = 10;
	private int pit_left_num = 6;
	private int tree_left_num = 6;
	private int roadMaxTiles = 15;
	private int footPathTilesMax = 10;
	private int junction_left_num = 8;

	public void MovePit() {

		for (int i = 0; i < pit_left_num; i++) {

			// A pit is hidden once it is a full height above the top. Nothing here makes it
			// visible again.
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
	 * This method also advances the trees, the same as MoveTree, before drawing them.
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

	public void MoveStreetLight() {

		for (int i = 0; i < streetLight_left_num; i++) {
			if (streetLight_right[i]._visible) {
				if (!GamePauseFlag) {
					streetLight_right[i].point.y -= playerCar.speed + 3;

					if (streetLight_right[i].point.y <= -streetLight_right[i].rect.height) {
						streetLight_right[i]._visible = false;
					}

					// The right post copies its light's visibility, so it hides when the light
					// leaves the screen.
					streetPost_right[i]._visible = streetLight_right[i]._visible;
				}
			}
			if (streetLight_left[i]._visible) {
				if (!GamePauseFlag) {

					streetLight_left[i].point.y -= playerCar.speed + 3;
					if (streetLight_left[i].point.y <= -streetLight_left[i].rect.height) {

						streetLight_left[i]._visible = false;
					}

					streetLight_left[i]._visible = streetLight_left[i]._visible;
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
	 * This method also advances the lights and posts before drawing the posts.
	 */
	public void DrawStreetLight() {

		boolean R_visible, L_visible;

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

					streetLight_left[i]._visible = streetLight_left[i]._visible;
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

			R_visible = streetLight_right[i]._visible;
			L_visible = streetLight_left[i]._visible;

			if (streetPost_right[i]._visible) {
				streetPost_right[i].draw();
			}
			if (streetPost_left[i]._visible) {
				streetPost_left[i].draw();
			}

		}

	}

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
	 * This method also advances the sheds, the same as MoveWaitingShed, before drawing them.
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
	 * Plain Euclidean distance; (0, 0) to (3, 4) gives 5.
	 */
	public float DistanceBetween(float x1, float y1, float x2, float y2) {
		float value1 = (x2 - x1) * (x2 - x1);
		float value2 = (y2 - y1) * (y2 - y1);
		double sum = value1 + value2;

		return (float) Math.sqrt(sum);
	}

	private int MAX_NITRO = 4;
	private int MAX_WRENCHES = 2;
	private int MAX_COINS = 20;

	public void MoveNitroCollectables() {

		for (int i = 0; i < MAX_NITRO; i++) {
			if (loadNitroCollectable[i]._visible) {
				if (!GamePauseFlag) {
					loadNitroCollectable[i].point.y -= playerCar.speed;
					// Pickup happens when the centres are closer than 0.8 of the car's width; a
					// car 50 wide collects within 40. Collectables scroll by speed alone, without
					// the + 3 used for scenery.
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
					// An item that leaves the screen is hidden once it is more than 1.5 of its
					// heights above the top.
					if (loadNitroCollectable[i].point.y <= -loadNitroCollectable[i].rect.height * 1.5f) {
						loadNitroCollectable[i]._visible = false;
					}

				}
			}
		}

	}

	public void DrawWrenchesCollectables() {

		for (int i = 0; i < MAX_WRENCHES; i++) {
			// Wrenches only scroll and can only be collected while the car is visible. They are
			// drawn regardless.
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
						// The health meter is shown only when health is below 100, and before
						// health is restored.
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
	 * Each call moves the coin 20% of the remaining way toward (320, 480). From x = 0 it goes to
	 * 64, then 115.2. It never lands exactly, so the caller stops it within 2 units. Every step
	 * also spawns a particle.
	 */
	public void MoveTo(int num) {

		float SPEED = 0.2f;

		loadCoinCollectable[num].point.x += ((320 - loadCoinCollectable[num].point.x) * SPEED);
		loadCoinCollectable[num].point.y += ((480 - loadCoinCollectable[num].point.y) * SPEED);

		objParticleEffects.SetParticleID(4);
		objParticleEffects.createParticle(loadCoinCollectable[num].point.x, loadCoinCollectable[num].point.y);
	}

	public void DrawCoinsCollectables() {

		for (int i = 0; i < MAX_COINS; i++) {
			if (loadCoinCollectable[i]._visible) {
				if (!GamePauseFlag) {

					// A coin that has been touched stops scrolling and flies to (320, 480). When
					// it arrives, both flags are cleared so the slot is free again.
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
						
						// The threshold of 2 is needed because MoveTo only closes the gap by a
						// fraction each frame.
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

	@SuppressWarnings("deprecation")
	public void MoveJunctions() {

		// The zebra crossing scrolls only with the right junction, but it is hidden when either
		// junction at the same index leaves the screen.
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

			// The zebra crossing is drawn only while the right junction at its index is visible.
			if (junction_right[i]._visible) {
				zebraCross_junction[i].draw();
			}

			boolean L_visible = junction_left[i]._visible;

		}
	}
}

package com.welvovan.WaterScoot;

/**
 * Gameplay scene that spawns AI cars in waves onto four lanes from a fixed pool. The set of spawn
 * patterns widens as nextAiCarRandom grows, and the range of car types widens with the player's
 * distance.
 */
public class GamePlayScreen extends Scene{

	/**
	 * Fixed pool of cars, reused in ring order. NextAICar reads slots 0 to AICarMax - 1, so the
	 * pool must hold at least AICarMax entries.
	 */
	private Car[] AICars;
	private boolean GamePauseFlag;
	/**
	 * Index of the last slot used. Each spawned car advances it first, then wraps it to 0 at
	 * AICarMax.
	 */
	private int nextCarCount;
	private Car playerCar;
	/**
	 * Pool size, used both by the spawn gate loop and by the ring index wrap.
	 */
	private int AICarMax = 15;
	/**
	 * X of the four lane start positions, from left to right: lane 4 at 80, lane 3 at 136, lane 2
	 * at 186 and lane 1 at 246.
	 */
	private float track_leftExtreme = 80.0F;
	private float track_left = 136.0F;
	private float track_right = 186.0F;
	private float track_rightExtreme = 246.0F;
	/**
	 * The random vertical gap is DIST_DIFFERENCE_MIN plus a whole number from 0 to
	 * DIST_DIFFERENCE, that is 10 to 60.
	 */
	private float DIST_DIFFERENCE = 50.0F;
	private float DIST_DIFFERENCE_MIN = 10.0F;
	/**
	 * Base Y for spawned cars. The line 50 above this, scaled by DipY, is the one the spawn gate
	 * in NextAICar checks.
	 */
	private int StartingPosY = 620;
	/**
	 * Upper limit for the random car type. NextAICar recomputes it from the player's distance on
	 * each unpaused call.
	 */
	int carTypeIndex = 0;	  


	/**
	 * Spawns at most one wave per call. When not paused, it first raises nextAiCarRandom. It
	 * returns without spawning while the spawn area is occupied or five cars are already past it.
	 * Otherwise it draws RandomNo and runs one of twelve fixed patterns that place one to four
	 * cars. Each car takes the next pool slot, a random frame and car type, a fresh speed, a lane
	 * number, and a start at StartingPosY plus 10 to 60.
	 */
	public void NextAICar() {
		int count;

		// While paused, nothing changes, including nextAiCarRandom and carTypeIndex.
		if( GamePauseFlag == false){
			
			
			// The car type range grows with distance: floor(distance / 1300), held to 1..6. For
			// example, 500 gives 1, 4000 gives 3, and 7800 or more gives 6.
			carTypeIndex =(int)  ( Math.floor(playerCar.currentDistanceTravelled / 1300.0F) );
			if(carTypeIndex <=1){
				carTypeIndex = 1;
			}
			if(carTypeIndex > 6){
				carTypeIndex = 6;
			}
			
			
			count = 0;
			int activeCarCnt = 0;
			// This grows on every unpaused call, before the gate below can return, so
			// nextAiCarRandom keeps rising even while nothing is spawned. At 0.4 per call it takes
			// about 27 calls to rise by 10.5, and the range of spawn patterns widens with it.
			Global.getInstance().nextAiCarRandom += 0.4;
			for (int i = 0; i < AICarMax; i++) {
				
				if( AICars[i].isActive ){
					// This is the spawn gate. Any active car still at or below (StartingPosY - 50)
					// scaled by DipY (570 * DipY with the default fields) ends the call. New cars
					// start at StartingPosY plus an offset, so a new wave waits until the previous
					// one has moved up past this line.
					if( AICars[i].universalPoint.y < (StartingPosY-50) * Global.getInstance().DipY ){
						activeCarCnt++;
						// Only cars above the line are counted, and the fifth one ends the call. A
						// pattern is therefore spawned only when fewer than five active cars are
						// on the track. With up to four cars per pattern, at most eight are active
						// right after a spawn.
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
			
			// Because of the rounding, this fires from 10.5 upward; 10.8, for example, rounds to
			// 11 and is set back to 11. The early returns above still add 0.4 on each call, so the
			// value can climb past 11 between draws. This pulls it back, so round(nextAiCarRandom)
			// is at most 11 whenever RandomNo is drawn.
			if( Math.round(Global.getInstance().nextAiCarRandom) >= 11){
				Global.getInstance().nextAiCarRandom = 11; 
			}
			
			
			// Spawn pattern; its range grows with nextAiCarRandom
			double RandomNo = Math.round(Math.random() * Math.round(Global.getInstance().nextAiCarRandom) );

			// AI_Dir starts at 1, and the blocks below only turn a 0 into -1, so it stays 1. Every
			// car except pattern 1's is therefore placed below StartingPosY, at 630 to 680 with
			// the default fields.
			double AI_Dir = 1;
			
			
			int currentLevelMilStone = Math.round(playerCar.currentDistanceTravelled / 1000.0F) ;
			int currentLevelPosition = Math.round(playerCar.currentDistanceTravelled / 100.0F) +1 ;
			
			
			int carPhyLevel = currentLevelMilStone;

			

			
			// RandomNo is a whole number from 0 to N, where N is round(nextAiCarRandom). Rounding
			// gives the two end values half the weight of the inner ones. With N = 3, for example,
			// 0 and 3 each come up about 1/6 of the time, and 1 and 2 about 1/3. While N is 0,
			// only pattern 0 occurs. Once N reaches 11, the value 11 falls through to the final
			// else.
			if (RandomNo == 0) {
				
				// Pattern 0: one car in lane 3 at track_left.
				nextCarCount++;
				// Slots are taken in ring order from 0 to AICarMax - 1 and wrap to 0. The chosen
				// slot is reinitialised whether or not its isActive was set.
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}
				
				int NextCarFrameNumber;
				// Frame numbers run from 1 to totalTile, where the range comes from the slot's
				// totalTile as it stands before SelectCarType runs. round(random * totalTile) + 1
				// can reach totalTile + 1, which the clamp folds back, so the top frame comes up
				// more often. With totalTile = 4, frames 1 to 4 have about a 1/8, 1/4, 1/4 and 3/8
				// chance.
				NextCarFrameNumber = (int) Math.round(Math.random() * AICars[nextCarCount].totalTile) + 1;
				if (NextCarFrameNumber >= AICars[nextCarCount].totalTile) {
					NextCarFrameNumber = AICars[nextCarCount].totalTile;
				}

				// carType is a whole number from 0 to carTypeIndex, with the two ends at half
				// weight. With carTypeIndex = 1 it is 0 or 1 with equal chance. With 6, each of 0
				// and 6 comes up about 1/12 of the time. SelectCarType runs before CarType is read
				// below.
				double carType = Math.round(Math.random() * carTypeIndex);				
				
				SelectCarType(nextCarCount, carType);

				AICars[nextCarCount].SetFrame(NextCarFrameNumber);
				AICars[nextCarCount].ButtonModeEnable();
				AICars[nextCarCount].SetRegistrationPointCenter();
				AICars[nextCarCount].rotation = 0;
				AICars[nextCarCount]._visible = true;
				AICars[nextCarCount].isActive = true;
				// Every spawned car adds 0.25 to carSpeedInc before its Speed() call, so a
				// four-car pattern adds 1.0 in a single call.
				Global.getInstance().carSpeedInc += 0.25;

				AICars[nextCarCount].Speed();
				

				if (AI_Dir == 0) {
					AI_Dir = -1;
				} else {
					AI_Dir = 1;
				}

				double AI_CarPosX;
				double AI_CarPosY;
				// This is the vertical gap from StartingPosY: DIST_DIFFERENCE_MIN plus a whole
				// number from 0 to DIST_DIFFERENCE, so 10 to 60 with the default fields. Each car
				// in a pattern draws its own gap, which staggers cars that share a wave.
				double AI_CarPosDiff = DIST_DIFFERENCE_MIN + Math.round(Math.random() * DIST_DIFFERENCE);

				// Both arms set the same X and Y, so CarType does not change where the car is
				// placed. This holds for every such check in this method.
				if (AICars[nextCarCount].CarType >= 4) {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				} else {
					AI_CarPosX = track_left;
					AI_CarPosY = StartingPosY + (AI_CarPosDiff * AI_Dir);
					AICars[nextCarCount].SetPosition((float) AI_CarPosX, (float) AI_CarPosY);
				}
				
				// initialPosX and initialPosY are copied from point, so they hold the position as
				// SetPosition stored it. They must stay after the SetPosition call.
				AICars[nextCarCount].initialPosX = AICars[nextCarCount].point.x;
				AICars[nextCarCount].initialPosY = AICars[nextCarCount].point.y;
				
				AICars[nextCarCount].TrackLane = 3;
				// The lane speed is taken after Speed() has run for this car. Every lane speed
				// write in this method follows the same order.
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				// CarID is set to the slot index, so a car's ID matches its position in AICars.
				AICars[nextCarCount].CarID = nextCarCount;
				
				float SpeedTemp = AICars[nextCarCount].speed;
				
				
			} else if (RandomNo == 1) {
				// Pattern 1: one car in lane 1 at track_rightExtreme. It is the only pattern that
				// can start a car above StartingPosY.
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

				// Unlike the other patterns, this car picks its direction at random. round(random
				// * 2) is 0 about a quarter of the time, which gives -1 and a start 10 to 60 above
				// StartingPosY (560 to 610). Otherwise the car starts at 630 to 680.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;
				
			} else if (RandomNo == 2) {
				// Pattern 2: one car in lane 2 at track_right.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;
				
			} else if (RandomNo == 3) {
				
				
				
				//Car entering from Bottom
				nextCarCount++;
				// Pattern 3: two cars, lane 3 at track_left and lane 4 at track_leftExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;
				
				//Car entering from bottom, left end (same frame as the previous car)
				nextCarCount++;
				if (nextCarCount >= AICarMax) {
					nextCarCount = 0;
				}

				// This second car gets no new frame number and no SelectCarType call. It shows the
				// first car's frame, clamped to the first car's totalTile, and the CarType check
				// below reads whatever type this slot last had.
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
				
				SpeedTemp = AICars[nextCarCount].speed;
		
				
				
			} 
			else if (RandomNo == 4) {
				
				// Pattern 4: two cars, first at track_leftExtreme and then at track_right.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;
				
				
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
				
				SpeedTemp = AICars[nextCarCount].speed;

			

				
			} else if (RandomNo == 5) {

				//Bottom End Left
				nextCarCount++;
				// Pattern 5: three cars, at track_leftExtreme, track_right and track_rightExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;
				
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
				Global.getInstance().currentLane3Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				SpeedTemp = AICars[nextCarCount].speed;

				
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
				
				SpeedTemp = AICars[nextCarCount].speed;

			} else if (RandomNo == 6) {

				
				//Bottom Right
				nextCarCount++;
				// Pattern 6: two cars, at track_right and track_rightExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;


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
				
				SpeedTemp = AICars[nextCarCount].speed;

				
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
				// Pattern 7: three cars, at track_right, track_rightExtreme and track_leftExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;

				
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
				
				SpeedTemp = AICars[nextCarCount].speed;

				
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
				// Pattern 8: three cars, at track_right, track_left and track_leftExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;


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
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				SpeedTemp = AICars[nextCarCount].speed;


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
 
 

				// Third car of pattern 8, placed at track_leftExtreme.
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
				
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				SpeedTemp = AICars[nextCarCount].speed;

				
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
				// Pattern 9: the same three positions as pattern 7, at track_right,
				// track_rightExtreme and track_leftExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;

				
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
				
				SpeedTemp = AICars[nextCarCount].speed;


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
				
 

				// Third car of pattern 9, placed at track_leftExtreme.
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

 

				// Pattern 10: the same three positions as pattern 8, at track_right, track_left
				// and track_leftExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;


				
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
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				SpeedTemp = AICars[nextCarCount].speed;
				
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
				// Only RandomNo 11 reaches this branch, which requires nextAiCarRandom to be at
				// 10.5 or more. It places four cars, one each at track_right, track_left,
				// track_leftExtreme and track_rightExtreme.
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
				
				float SpeedTemp = AICars[nextCarCount].speed;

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
				Global.getInstance().currentLane1Speed = AICars[nextCarCount].speed;
				
				AICars[nextCarCount].CarID = nextCarCount;
				
				SpeedTemp = AICars[nextCarCount].speed;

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
				Global.getInstance().currentLane4Speed = AICars[nextCarCount].speed;
				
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
	

}

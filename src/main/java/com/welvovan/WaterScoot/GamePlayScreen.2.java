package com.welvovan.WaterScoot;

/**
 * Gameplay scene holding the road, roadside props, collectables, meters and sounds. Throughout,
 * DEVICE_TYPE 3 or more selects the larger sheet coordinates and sizes.
 */
public class GamePlayScreen extends Scene {

    // //Road
    private CreateTexture roadBg;
    private GetTexture gameComponents_texture_0;
    private Road Road_Center[];
    private RoadLines roadLines[];
    /**
     * Half of these entries go to each side column.
     */
    private int waterSprinklesSideLinesCount = 20;
    private waterSplash waterSprinklesSideLinesOnSurface[];
    // //side tiles
    private GetTexture Tile_texture_0;
    private int tileTypeNum = 1;

    //Car
    private CreateTexture carStearing;
    private GetTexture car_texture_0;

    private ParticleEffects objParticleEffects;

    private Car playerCar;

    private int FUMES_MAX = 1;
    private CreateTexture Fumes_explosion[];
    private CreateTexture FuelBarMain, FuelBarProgress;
    private GetTexture font_texture_0;
    private CreateTexture fontRendering;
    private float runHealthCount, runNitroCount;
    private CreateTexture nitroAnim1;
    private GetTexture startAnim_texture_0;

    /**
     * This count is used for both the left and right bus bay arrays.
     */
    private int BusBay_Bus_left_num = 3;
    private BusBay[] BusBay_Bus_right;
    private BusBay[] BusBay_Bus_left;
    private LoadCollectable loadNitroCollectable[];
    private LoadCollectable loadCoinCollectable[];
    private int MAX_COINS = 20;
    private LoadCollectable loadWrenchesCollectable[];
    //for starting zebra cross
    private int junction_left_num = 8;
    private Junction zebraCross_junction[];
    private Junction junction_left[];
    private Junction junction_right[];
    private CreateTexture HealthMeter_loader, NitroMeter_loader;

    private CreateTexture explosion;

    private FootPath footPath_left[], footPath_right[];
    private int footPathTilesMax = 10;



    public SoundPlayer sound1,  sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9,sound1_1;

    /**
     * Returns a whole number from 0 to num inclusive, and the two ends are half as likely as the
     * others. For num 4, 0 and 4 each come up 1/8 of the time and 1 to 3 each 1/4.
     */
    public double GenerateRandomNum(int num) {
        return Math.round(Math.random() * num);
    }

    //Finish Line
    private CreateTexture FinishLine;
    private int MAX_NITRO = 4, MAX_WRENCHES = 2;




    private Tree tree_left[], tree_right[];
    private int tree_left_num = 6;

    private int streetLight_left_num = 10;
    private StreetLight streetPost_right[], streetLight_right[], streetPost_left[], streetLight_left[];
    private int waitingShed_right_num = 10;
    private WaitingShed waitingShed_right[], waitingShed_left[];
    private Pit pit_left[], pit_right[];

    private int pit_left_num = 6;
    private float ROAD_GAP = 0.4f;


    private int roadMaxTiles = 15;
    private int RoadLinesMax = 0;
    private int StartingPosY = 620;


    /**
     * Stacks the road tiles upward from y 0 at x 160 and shows frame 1 on each.
     */
    public void PositionRoadCenter() {
        for (int i = 0; i < roadMaxTiles; i++) {
            if (i == 0) {
                Road_Center[i].SetPosition(160, 0);


            } else {

                // Each road tile advances by only ROAD_GAP (40%) of the previous tile's scaled
                // height, so tiles overlap. For height 100, yScale 1 and DipY 2, the step is
                // 100*1*0.4/2 = 20. Tiles must be placed in index order because each one reads the
                // one before it.
                Road_Center[i].SetPosition(160, Road_Center[i - 1].point.y + (Road_Center[i - 1].rect.height * Road_Center[i - 1].yScale * ROAD_GAP) / Global.getInstance().DipY);
            }
            Road_Center[i].SetFrame(1);
        }
    }

    /**
     * Stacks footpath tiles from y 0, the right column at x 300 and the left at x 20, each step
     * being one scaled tile height.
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


    public void PositionWaterSplashesSide() {

        for (int i = 0; i < waterSprinklesSideLinesCount; i++) {
            // Indices 0 and 1 seed the two columns at y 0, so the i - 2 reads below always find a
            // placed entry.
            if (i == 1) {
                waterSprinklesSideLinesOnSurface[i].SetPosition(270, 0);
            } else if (i == 0) {
                waterSprinklesSideLinesOnSurface[i].SetPosition(50, 0);
            } else {
                if (i % 2 == 0) {
                    // Splashes form two columns, even indices at x 50 and odd at x 270. Each one
                    // steps from the entry two back in the same column by half the scaled height.
                    // For height 40, yScale 1 and DipY 1, the step is 20.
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
     * Resets the scene for a new run. It hides all roadside props and collectables, re-lays road
     * and footpaths, and restores car state.
     */
    public void ReloadAllObjectsToStart() {


        tileTypeNum = 1;
        InitialPathCounters();
        //Road line only
        for (int i = 0; i < RoadLinesMax; i++) {
            // Lines are spaced by their scaled height plus roadLineGap, both divided by DipY. For
            // height 20, yScale 1, gap 10 and DipY 1, line i sits at 30*i.
            roadLines[i].SetPosition(160, i * (roadLines[i].rect.height * roadLines[i].yScale / Global.getInstance().DipY) + roadLines[i].roadLineGap / Global.getInstance().DipY * i + 0);


        }

        for (int i = 0; i < footPathTilesMax; i++) {

            if (i == 0) {
                footPath_left[i].SetPosition(20, 0);
            } else {
                footPath_left[i].SetPosition(20, footPath_left[i - 1].point.y + (footPath_left[i - 1].rect.height) / Global.getInstance().DipY);
            }
            // The camera rect follows the same device split used for the sprite sizes.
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
            // Both pit arrays are indexed by pit_left_num, so each must hold at least that many
            // entries. The loops below share counts across sides the same way.
            pit_right[i]._visible = false;
            pit_left[i]._visible = false;
        }

        for (int i = 0; i < tree_left_num; i++) {
            tree_right[i]._visible = false;
            tree_left[i]._visible = false;
        }

        // This one count covers all four street light and post arrays.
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

        for (int i = 0; i < junction_left_num; i++) {
            zebraCross_junction[i]._visible = false;
            junction_right[i]._visible = false;
            zebraCross_junction[i]._visible = false;
            junction_left[i]._visible = false;
        }


        for (int i = 0; i < BusBay_Bus_left_num; i++) {

            BusBay_Bus_right[i]._visible = false;
            BusBay_Bus_left[i]._visible = false;
        }
        for (int i = 0; i < FUMES_MAX; i++) {

            Fumes_explosion[i]._visible = false;
            // Fumes are moved off screen as well as hidden, so none show at an old spot when made
            // visible again.
            Fumes_explosion[i].SetPosition(-30, -30);
        }
        // This runs after the footpath loops above, so its positions, which include yScale, are
        // the ones that remain. The SetCamera calls from those loops are kept.
        PositionTiles();
        PositionRoadCenter();

        // reset car values
        playerCar.RestoreVariables();
        LoadSavedHighScore();
        // This is set after RestoreVariables, so the run starts at speedBrakeMin whatever that
        // call left in speed.
        playerCar.speed = playerCar.speedBrakeMin;
        explosion._visible = false;


        // Particles from the previous run are cleared so none carry into the restart.
        objParticleEffects.DestroyAllParticle();




    }


    public void LoadFinishLine() {
        FinishLine = new CreateTexture();
        FinishLine.BindTexture(Tile_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            // The finish line starts at StartingPosY and stays hidden until shown.
            FinishLine.SetSprite(800, 100, 0, 200, 160, StartingPosY);
        } else {
            FinishLine.SetSprite(514, 80, 0, 170, 160, StartingPosY);
        }
        FinishLine.SetRegistrationPointCenter();
        FinishLine._visible = false;

    }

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

    public void RefillHealthBar() {
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            HealthMeter_loader.SetCamera(340, 100, 680, 700);
        } else {
            HealthMeter_loader.SetCamera(270, 80, 500, 580);
        }
        // This is read after SetCamera, so the health count starts from the loader width at that
        // point.
        runHealthCount = HealthMeter_loader.actual_rect.width;

    }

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

        // This is read after the nitro loader's SetCamera, so the count starts from its width at
        // that point.
        runNitroCount = NitroMeter_loader.actual_rect.width;
    }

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

            // The third argument is 20% of the sprite height, for example 20 for a height of 100.
            loadCoinCollectable[i].SetAnimSprite(6, 1, (float) (loadCoinCollectable[i].rect.height * 0.2d), 6);
            loadCoinCollectable[i].xScale = 0.4f;
            loadCoinCollectable[i].yScale = 0.4f;
            loadCoinCollectable[i].SetRegistrationPointCenter();
            loadCoinCollectable[i]._visible = false;
        }
    }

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

    public void LoadParticleEffects() {
        objParticleEffects = new ParticleEffects(car_texture_0);

    }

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
        // The start animation sound plays as soon as loading finishes.
        sound4.Play();
    }

    /**
     * Each player is stopped before its resources are released.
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
        sound8.UnloadPlayer();
        sound9.UnloadPlayer();
    }

    public void StopAllSound() {
        sound1.StopPlaying();
        sound1_1.StopPlaying();

        sound2.StopPlaying();
        sound3.StopPlaying();
        sound4.StopPlaying();
        sound5.StopPlaying();
        sound6.StopPlaying();
        sound8.StopPlaying();
        sound9.StopPlaying();
    }

    public void Mute() {
        sound1.Mute();
        sound1_1.Mute();
        sound2.Mute();
        sound3.Mute();
        sound4.Mute();
        sound5.Mute();
        sound6.Mute();
        sound8.Mute();
        sound9.Mute();
    }

    public void UnMute() {
        sound1.UnMute();
        sound1_1.UnMute();
        sound2.UnMute();
        sound3.UnMute();
        sound4.UnMute();
        sound5.UnMute();
        sound6.UnMute();
        sound8.UnMute();
        sound9.UnMute();
    }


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
     * One sprite draws every glyph, so alpha, scale, position and frame are all set on each call.
     * Nothing from the previous call should be relied on.
     */
    public void RenderFont(int num, float x, float y, float xScale_value, float yScale_value, float alpha) {
        fontRendering.alpha = alpha;
        fontRendering.SetScaleX_Y(xScale_value, yScale_value);
        fontRendering.SetPosition(x, y);
        fontRendering.SetFrame(num);
        fontRendering.draw();
    }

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

    public void LoadNitroAnim() {
        nitroAnim1 = new CreateTexture();
        nitroAnim1.BindTexture(car_texture_0);
        if (Global.getInstance().DEVICE_TYPE >= 3) {
            nitroAnim1.SetSprite(50, 70, 0, 920, 160, 240);
        } else {
            nitroAnim1.SetSprite(34, 50, 0, 720, 160, 240);
        }

        // The third argument is half the sprite width, for example 25 for a 50 wide rect.
        nitroAnim1.SetAnimSprite(6, 1, nitroAnim1.rect.width / 2, 6);

        // The anchor is shifted left by half the width and up by the full height. For a 50 by 70
        // rect that gives (-25, -70).
        nitroAnim1.PutRegistrationPoint(-nitroAnim1.rect.width / 2, -nitroAnim1.rect.height);
        nitroAnim1._visible = false;
    }

    public void EnableNitro() {
        nitroAnim1._visible = true;
        nitroAnim1.StartAnim();
        sound2.Play();
    }

    public void DisableNitro() {
        // EnableNitro never sets NitroMode. Only this method clears it, together with the
        // animation and its sound.
        playerCar.NitroMode = false;
        nitroAnim1._visible = false;
        nitroAnim1.StopAnim();
        sound2.StopPlaying();
    }

}

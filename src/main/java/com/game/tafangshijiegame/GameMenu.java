/*
 * Runs the title menu: a column of buttons cut from one sprite sheet slides in from the right
 * edge, and tapping one slides the column out and opens a sub-screen chosen by the static index (0
 * loading, 1 settings, 2 help, 6 score list, -1 none). The parity of the static menu_move counter
 * sets the direction: even slides the column in, and odd slides it out and lets the selected
 * sub-screen animate. penDown changes index and bumps menu_move, upData advances positions and
 * counters once per tick, and onDraw paints whatever state those two leave behind.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class GameMenu {

    // ================ 游戏菜单
    public final int MENU_SPEED_1 = 40;
    /**
     * Horizontal step in pixels per upData tick; both slide directions use MENU_SPEED_2.
     */
    public final int MENU_SPEED_2 = 30;

    Bitmap[] im_lod;
    Bitmap[] im_help;
    Bitmap im_menu_bg;
    Bitmap im_menu;
    Bitmap im_shezhi;
    Bitmap im_ofon;
    Bitmap im_gbg;
    Bitmap im_some_qr;
    /**
     * Top-left corners of six menu slots; slot i draws the i-th of six equal horizontal strips of
     * im_menu. Slots 3 and 4 get no start value and are not drawn, but the slide-in loop still
     * moves them.
     */
    int[] menu_x = new int[6];
    int[] menu_y = new int[6];
    int shezhi_x;
    int shezhi_y;
    /**
     * 0 while the settings panel slides in or rests, 1 after its close area is tapped, which makes
     * upData slide it back out.
     */
    int shezhi_ide;
    /**
     * Loading progress in ticks from 0 to 10; onDraw shows lod_w tenths of the bar.
     */
    int lod_w;
    /**
     * Alpha of the top help image, kept in 0..255.
     */
    int help_alph;
    /**
     * Ticks spent in the current fade phase.
     */
    int help_t;
    /**
     * Fade phase count; even phases fade the top image in, odd ones fade it out.
     */
    int help_mt;
    Bitmap im_list;
    int list_x;
    int list_y;
    int list_data;
    int list_t;

    /**
     * Static and not reset by the constructor; only its parity is read.
     */
    static int menu_move;
    static int index;


    public GameMenu () {

        im_lod = new Bitmap[2];
        im_help = new Bitmap[2];

        im_menu_bg = Tools.createBitmap(R.drawable.menu_new_bg);
        im_menu = Tools.createBitmap(R.drawable.new_boot);
        im_shezhi = Tools.createBitmap(R.drawable.shezhi_menu);
        im_ofon = Tools.createBitmap(R.drawable.shezhi_of);
        im_lod[0] = Tools.createBitmap(R.drawable.lod_0);
        im_lod[1] = Tools.createBitmap(R.drawable.lod_1);
        im_help[0] = Tools.createBitmap(R.drawable.help_1);
        im_help[1] = Tools.createBitmap(R.drawable.help_2);
        im_gbg = Tools.createBitmap(R.drawable.ggbg);
        im_some_qr = Tools.createBitmap(R.drawable.some_qr);
        im_list = Tools.createBitmap(R.drawable.dasasda);

        for( int i = 0 ; i < menu_x.length ; i++){

            if(i < 3){
                // Slots 0 to 2 start past the right edge, each 20 px further out and one strip
                // height lower than the last, from y 140.
                menu_x[i] = MC.SCREEN_W + i * 20 ;
                menu_y[i] = 140 + im_menu.getHeight()/6*i ;
            }

            if(i == 5){
                // Slot 5 takes the fourth row, strip height times 3, directly below slot 2.
                menu_x[i] = MC.SCREEN_W + 60 ;
                menu_y[i] = 140 + im_menu.getHeight()/6*3 ;
            }

        }

        index = - 1 ;
        shezhi_x = MC.SCREEN_W;
        shezhi_y = (MC.SCREEN_H - im_shezhi.getHeight())/2;
        shezhi_ide = 0;
        lod_w = 0;
        help_alph = 0;
        help_t = 0;
        help_mt = 0;
        list_data = 0;
        list_t = 0;
        list_x = 10;
        // Anchors the score-list button 10 px in from the bottom-left corner.
        list_y = MC.SCREEN_H - im_list.getHeight() - 10 ;

    }


    public void onDraw (Canvas g , Paint paint){

        Tools.paintRTImage(g, im_menu_bg, 0, 0, 0, (float)MC.SCREEN_W/533, 1, 0, 0, paint);

        for(int i = 0 ; i < menu_x.length ; i ++){

            if(i < 3){
                // Source y is strip index times height/6, so on a 600 px sheet slot 2 shows rows
                // 200 to 299 and slot 5 shows rows 500 to 599.
                Tools.paintImage(g, im_menu, menu_x[i], menu_y[i], 0, im_menu.getHeight()*i/6 , im_menu.getWidth(), im_menu.getHeight()/6 , paint);
            }

            if(i == 5){
                Tools.paintImage(g, im_menu, menu_x[i], menu_y[i], 0, im_menu.getHeight()*i/6 , im_menu.getWidth(), im_menu.getHeight()/6 , paint);
            }

        }

        g.drawBitmap(im_list, list_x, list_y, paint);

        switch(index){
            case 0:
                // The fill's source width is lod_w*width/10, so lod_w 4 on a 300 px bar shows 120
                // px. The frame im_lod[0] is drawn afterwards so it sits over the fill; both are
                // centred 10 px above the bottom.
                Tools.paintImage(g, im_lod[1], (MC.SCREEN_W-im_lod[1].getWidth())/2, MC.SCREEN_H-im_lod[1].getHeight()-10, 0, 0,lod_w*im_lod[1].getWidth()/10, im_lod[1].getHeight(), paint);
                g.drawBitmap(im_lod[0], (MC.SCREEN_W-im_lod[0].getWidth())/2, MC.SCREEN_H-im_lod[0].getHeight()-10, paint);
                break;
            case 1:
                g.drawBitmap(im_shezhi, shezhi_x, shezhi_y, paint);

                // The toggles appear only once the panel has reached its resting x.
                if(shezhi_x <= MC.SCREEN_W - im_shezhi.getWidth()){
                    // im_ofon holds two states side by side; source x is value times half width,
                    // so 0 shows the left half and 1 the right half.
                    Tools.paintImage(g, im_ofon, shezhi_x + 100, shezhi_y + 115, MC.SOUND_XIAO * (im_ofon.getWidth()/2), 0, im_ofon.getWidth()/2, im_ofon.getHeight(), paint );
                    Tools.paintImage(g, im_ofon, shezhi_x + 100, shezhi_y + 185, MC.Music_Data * (im_ofon.getWidth()/2), 0, im_ofon.getWidth()/2, im_ofon.getHeight(), paint );
                }

                break;
            case 2:

                // Crossfade: help[1] is drawn opaque underneath, help[0] is drawn over it at
                // help_alph, and alpha goes back to 255 so later drawing is not faded.
                Tools.paintRTImage(g, im_help[1], 0, 0, 0, (float)MC.SCREEN_W/533, 1, 0, 0, paint);

                paint.setAlpha(help_alph);

                Tools.paintRTImage(g, im_help[0], 0, 0, 0, (float)MC.SCREEN_W/533, 1, 0, 0, paint);

                paint.setAlpha(255);
                break;
            case 4:

                // setColor also makes the paint opaque, so the next setAlpha(80) applies only to
                // the image overlay.
                paint.setColor(0xff000000);
                g.drawRect(0, 0, MC.SCREEN_W, MC.SCREEN_H, paint);

                paint.setAlpha(80);

                Tools.paintRTImage(g, im_gbg, (MC.SCREEN_W-im_gbg.getWidth())/2, (MC.SCREEN_H-im_gbg.getHeight())/2, 0, 2, 2, im_gbg.getWidth()/2, im_gbg.getHeight()/2, paint);
                paint.setAlpha(255);

                Tools.renderString(g, "更多精彩游戏", 0xffffffff, 18, MC.SCREEN_H / 2 - 30, paint);
                Tools.renderString(g, "尽在游戏频道", 0xffffffff, 18, MC.SCREEN_H / 2, paint);
                Tools.renderString(g, "wap.gamechannel.example", 0xffffffff, 18, MC.SCREEN_H / 2 + 30, paint);

                Tools.paintImage(g, im_some_qr, 20, MC.SCREEN_H - im_some_qr.getHeight(), 0, 0, im_some_qr.getWidth()/2, im_some_qr.getHeight(), paint);
                Tools.paintImage(g, im_some_qr, MC.SCREEN_W - im_some_qr.getWidth()/2 - 20 , MC.SCREEN_H - im_some_qr.getHeight(), im_some_qr.getWidth()/2, 0, im_some_qr.getWidth()/2, im_some_qr.getHeight(), paint);
                break;
            case 6:
                // Each score row is drawn twice, white and then yellow shifted 1 px right and
                // down, with rows 22 px apart starting at y 100.
                for (int i = 0; i < Save.s.max.length; i++) {
                    paint.setTextSize(17);
                    paint.setColor(0xffffffff);
                    g.drawText("NO." + (i + 1) + " :  " + Save.s.max[i], MC.SCREEN_W - im_menu.getWidth() / 2 - 10, i * 22 + 100, paint);
                    paint.setColor(0xffffff00);
                    g.drawText("NO." + (i + 1) + " :  " + Save.s.max[i], MC.SCREEN_W - im_menu.getWidth() / 2 + 1 - 10, i * 22 + 100 + 1, paint);
                }
                break;
        }

    }

    /**
     * Passes all eleven menu bitmaps to Tools.ImageFull; upData calls this once loading reaches
     * tick 10.
     */
    public void ImageFull(){

        Tools.ImageFull(im_menu_bg);
        Tools.ImageFull(im_menu);
        Tools.ImageFull(im_shezhi);
        Tools.ImageFull(im_ofon);
        Tools.ImageFull(im_lod[0]);
        Tools.ImageFull(im_lod[1]);
        Tools.ImageFull(im_help[0]);
        Tools.ImageFull(im_help[1]);
        Tools.ImageFull(im_gbg);
        Tools.ImageFull(im_some_qr);
        Tools.ImageFull(im_list);
    }

    public void upData (MC mc){

        // ============ 菜单动画
        if( menu_move%2 == 0 ){
            // Every slot moves left 30 px per tick and is clamped at SCREEN_W minus sheet width,
            // the resting column x. With width 200 on an 800 px screen, slot 1 goes 820, 790 and
            // so on, and on tick 8 reaches 580, which is clamped to 600.
            for( int i = menu_x.length - 1 ; i >= 0 ; i-- ){
                menu_x[i] -= MENU_SPEED_2 ;
                if(menu_x[i] <=  MC.SCREEN_W - im_menu.getWidth()){
                    menu_x[i] = MC.SCREEN_W - im_menu.getWidth();
                }

            }
            // while the menu slides in, the selected item is not updated
            return;
        }else{

            // Slide-out cascades upward from slot 5: each slot starts moving right only after the
            // one below it has passed 40 px beyond the resting x. The clamps (slot 5 at +100 down
            // to slot 0 at +0) leave every slot at or past the right edge, where on-screen taps
            // cannot hit it.
            menu_x[5] += MENU_SPEED_2 ;
            if(menu_x[5] >= MC.SCREEN_W + 100){
                menu_x[5] = MC.SCREEN_W + 100 ;
            }

            if(menu_x[5] >= ( MC.SCREEN_W - im_menu.getWidth() + 40 )){
                menu_x[4] += MENU_SPEED_2  ;
                if(menu_x[4] >= MC.SCREEN_W + 80){
                    menu_x[4] = MC.SCREEN_W + 80 ;
                }

                if(menu_x[4] >= ( MC.SCREEN_W - im_menu.getWidth() + 40 )){
                    menu_x[3] += MENU_SPEED_2 ;
                    if(menu_x[3] >= MC.SCREEN_W + 60){
                        menu_x[3] = MC.SCREEN_W + 60 ;
                    }

                    if(menu_x[3] >= ( MC.SCREEN_W - im_menu.getWidth() + 40 )){
                        menu_x[2] += MENU_SPEED_2 ;
                        if(menu_x[2] >= MC.SCREEN_W + 40){
                            menu_x[2] = MC.SCREEN_W + 40 ;
                        }

                        if(menu_x[2] >= ( MC.SCREEN_W - im_menu.getWidth() + 40 )){
                            menu_x[1] += MENU_SPEED_2 ;
                            if(menu_x[1] >= MC.SCREEN_W + 20){
                                menu_x[1] = MC.SCREEN_W + 20 ;
                            }

                            if(menu_x[1] >= ( MC.SCREEN_W - im_menu.getWidth() + 40 )){
                                menu_x[0] += MENU_SPEED_2 ;
                                if(menu_x[0] >= MC.SCREEN_W + 0){
                                    menu_x[0] = MC.SCREEN_W + 0 ;
                                }

                            }

                        }

                    }

                }

            }

        }

        // Only reached while the column is slid out (odd menu_move).
        switch(index){
            case 0:
                lod_w++;

                // Loading is split into three calls at ticks 3, 6 and 9. At tick 10, canvasIndex
                // becomes 55, where the tutorial asks whether to run, and the counter is reset for
                // the next entry.
                if(lod_w == 3){
                    mc.Loading(1);
                }

                if(lod_w == 6){
                    mc.Loading(2);
                }

                if(lod_w == 9){
                    mc.Loading(3);
                }

                if(lod_w >= 10){
                    MC.canvasIndex = 55 ;
                    lod_w = 0;
                    ImageFull();
                }

                break;
            case 1:

                if(shezhi_ide == 0){

                    // The panel moves 30 px per tick in either direction. Once fully out it resets
                    // shezhi_ide, makes menu_move even again so the column slides back in, and
                    // clears index.
                    shezhi_x -= 30 ;
                    if(shezhi_x <= MC.SCREEN_W - im_shezhi.getWidth()){
                        shezhi_x = MC.SCREEN_W - im_shezhi.getWidth();
                    }

                }else{

                    shezhi_x += 30 ;
                    if(shezhi_x >= MC.SCREEN_W){
                        shezhi_x = MC.SCREEN_W ;
                        shezhi_ide = 0 ;
                        menu_move ++ ;
                        index = -1 ;
                    }
                }

                break;
            case 2:

                // Each phase lasts 81 ticks before help_mt flips direction. Alpha moves 20 per
                // tick, so 0 to 255 takes 13 ticks (260 clamped).
                help_t++;
                if(help_t > 80){
                    help_mt++;
                    help_t = 0;
                }

                if(help_mt % 2 == 0){

                    help_alph+=20;
                    if(help_alph >= 255){
                        help_alph = 255;
                    }

                }else{

                    help_alph-=20;
                    if(help_alph <= 0){
                        help_alph = 0;
                    }

                }


                break;
        }


    }

    public void penDown(MotionEvent e, MC mc){

        // Only the initial touch is handled; moves and releases are ignored.
        if(e.getAction() == MotionEvent.ACTION_DOWN){

            for(int i = 0 ; i < menu_x.length ; i++){

                // The hit area is the slot's strip minus its bottom 10 px. Slots 3 and 4 fall to
                // the default case and do nothing.
                if(MC.tx > menu_x[i] && MC.ty > menu_y[i] && MC.tx < menu_x[i] + im_menu.getWidth() && MC.ty < (menu_y[i] + im_menu.getHeight()/6 - 10 )){

                    switch(i){
                        case 5:
                            // 退出.
                            mc.mid.openQuitDialog();
                            // Quit opens the dialog and slides the column out but leaves index
                            // unchanged.
                            menu_move ++ ;
                            break;
                        case 2:
                            // 新手引导
                            index = 2 ;
                            menu_move ++ ;
                            break;
                        case 1:
                            // 设置
                            index = 1 ;
                            menu_move ++ ;
                            break;
                        case 0:
                            // 开始游戏
                            index = 0 ;
                            menu_move ++ ;
                            break;
                        default:
                            break;
                    }

                }

            }

            // Runs in the same tap as the slot check above, so it sees any index just set there.
            switch(index){
                case -1:
                    // The score list opens only when no sub-screen is open; this also slides the
                    // column out.
                    if(MC.tx > list_x && MC.ty > list_y && MC.tx < list_x + im_list.getWidth() && MC.ty < (list_y + im_list.getHeight())){
                        menu_move ++ ;
                        index = 6 ;
                    }
                    break;
                case 1:

                    // The 80x80 close area at panel offset (140, 240) only starts the slide-out;
                    // upData does the reset once the panel is off screen.
                    if(MC.tx > shezhi_x + 140 && MC.ty > shezhi_y + 240 && MC.tx < shezhi_x + 140 + 80 && MC.ty < (shezhi_y + 240 + 80)){
                        shezhi_ide = 1 ;
                    }

                    if(MC.tx > shezhi_x + 100 && MC.ty > shezhi_y + 115 && MC.tx < (shezhi_x + 100 +im_ofon.getWidth()/2) && MC.ty < (shezhi_y + 115 + im_ofon.getHeight())){
                        if(MC.SOUND_XIAO == 0){
                            MC.SOUND_XIAO = 1;
                        }else{
                            MC.SOUND_XIAO = 0 ;
                        }
                    }

                    if(MC.tx > shezhi_x + 100 && MC.ty > shezhi_y + 185 && MC.tx < (shezhi_x + 100 +im_ofon.getWidth()/2) && MC.ty < (shezhi_y + 185 + im_ofon.getHeight())){
                        // Music_Data 1 means paused. Switching to 0 starts the player if idle,
                        // switching to 1 pauses it if playing, so each call is made only when the
                        // state differs.
                        if(MC.Music_Data == 1){
                            MC.Music_Data = 0 ;
                            if(mc.mp.isPlaying() == false){
                                mc.mp.start();
                            }
                        }else{
                            MC.Music_Data = 1 ;
                            if(mc.mp.isPlaying() == true){
                                mc.mp.pause();
                            }
                        }
                    }

                    break;
                case 2:
                    // Help closes from the 40x40 bottom-right corner.
                    if(MC.tx > MC.SCREEN_W - 40 && MC.ty > MC.SCREEN_H - 40 && MC.tx < MC.SCREEN_W && MC.ty < (MC.SCREEN_H)){
                        index = -1 ;
                        menu_move ++ ;
                    }

                    break;
                case 6:
                    // The same list button that opened the scores closes them.
                    if(MC.tx > list_x && MC.ty > list_y && MC.tx < list_x + im_list.getWidth() && MC.ty < (list_y + im_list.getHeight())){
                        index = -1 ;
                        menu_move ++ ;
                    }
                    break;
            }

        }

    }


}

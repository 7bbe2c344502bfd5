/*
 * Walks the player through the shop one tap at a time: the static step m picks which hint bubble
 * and flashing red outline onDraw shows, and penDown acts only when a tap lands inside that step's
 * rectangle, forwarding the action to the JM object. Step 0 shows a picture whose left half starts
 * the tutorial and whose right half skips it. Steps 2 to 4 pick a bullet, buy it and return, with
 * step 4 switching canvasIndex to 50. upData only drives the blink counter.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Help {

    int tx;
    int ty;

    /**
     * Rows are {x, y, width, height}, with x offset by SCREEN_X; penZD reads rows 0 to 4, one per
     * bullet type.
     */
    public int[][] buyData = new int[][]{
            {MC.SCREEN_X + 97, 45, 60, 42},
            {MC.SCREEN_X + 160, 46, 60, 42},
            {MC.SCREEN_X + 224, 46, 60, 42},
            {MC.SCREEN_X + 287, 46, 60, 42},
            {MC.SCREEN_X + 350, 46, 60, 42},
            {MC.SCREEN_X + 238, 235, 46, 32},
            {MC.SCREEN_X + 325, 235, 46, 32},
    };

    /**
     * Target rectangle for tutorial steps 1 to 4 (row m-1). Row 1 spans the whole bullet strip, so
     * any tap in it reaches penZD.
     */
    public int[][] helpData = new int[][]{
            {MC.SCREEN_X + 396, 269, 82, 49},
            {MC.SCREEN_X + 89, 40, 328, 52},
            {MC.SCREEN_X + 233, 232, 55, 37},
            {MC.SCREEN_X + 396, 269, 82, 49},
    };

    /**
     * Top-left of the hint bubble for steps 1 to 4; only the first two columns are read.
     */
    public int[][] tackData = new int[][]{
            {MC.SCREEN_X + 165, 210, 0, 0},
            {MC.SCREEN_X + 55, 125, 0, 0},
            {MC.SCREEN_X + 55, 125, 0, 0},
            {MC.SCREEN_X + 165, 210, 0, 0},
    };

    public Bitmap im_tack_bg;
    public Bitmap im_jiaocheng;

    boolean FirstData;

    public String[] str_One;
    public String[] str_Two;
    public String[] str_Three;
    public String[] str_Four;

    /**
     * Static tutorial step; the constructor resets it to 0.
     */
    static int m;
    int t;
    /**
     * Blink counter; the outline is drawn on even values.
     */
    int ts_t;

    public Help() {

        Resources r = MC.context.getResources();

        im_tack_bg = BitmapFactory.decodeResource(r, R.drawable.tack);
        im_jiaocheng = BitmapFactory.decodeResource(r, R.drawable.jiaocheng);

        FirstData = false;

        str_One = new String[]{
                "点击这里打开商店菜单"
        };

        str_Two = new String[]{
                "点击这里选择子弹类型"
        };

        str_Three = new String[]{
                "点击这里购买子弹到塔层"
        };

        str_Four = new String[]{
                "点击这里返回到游戏界面"
        };

        m = 0;
        t = 0;
        ts_t = 0;

    }

    public void onDraw(Canvas g, Paint paint) {

        switch (m) {
            case 0:
                // Step 0 centres the start-or-skip picture on screen.
                g.drawBitmap(im_jiaocheng, (MC.SCREEN_W - im_jiaocheng.getWidth()) / 2, (MC.SCREEN_H - im_jiaocheng.getHeight()) / 2, paint);
                break;
            case 1:
                g.drawBitmap(im_tack_bg, tackData[0][0], tackData[0][1], paint);

                TextCanvas.txt.onDraw(g, tackData[0][0] + 20, tackData[0][1] + 30, 10, 15, str_One, paint);

                // Draws a 4 px red outline around the target on every other blink period.
                if (ts_t % 2 == 0) {
                    paint.setColor(0xffff0000);
                    paint.setStrokeWidth(4);
                    paint.setStyle(Paint.Style.STROKE);
                    g.drawRect(helpData[0][0], helpData[0][1], helpData[0][0] + helpData[0][2], helpData[0][1] + helpData[0][3], paint);
                }

                break;
            case 2:

                g.drawBitmap(im_tack_bg, tackData[1][0], tackData[1][1], paint);

                TextCanvas.txt.onDraw(g, tackData[1][0] + 20, tackData[1][1] + 30, 10, 15, str_Two, paint);

                if (ts_t % 2 == 0) {
                    paint.setColor(0xffff0000);
                    paint.setStrokeWidth(4);
                    paint.setStyle(Paint.Style.STROKE);
                    g.drawRect(helpData[1][0], helpData[1][1], helpData[1][0] + helpData[1][2], helpData[1][1] + helpData[1][3], paint);
                }


                break;
            case 3:

                g.drawBitmap(im_tack_bg, tackData[2][0], tackData[2][1], paint);

                TextCanvas.txt.onDraw(g, tackData[2][0] + 20, tackData[2][1] + 30, 10, 15, str_Three, paint);

                if (ts_t % 2 == 0) {
                    paint.setColor(0xffff0000);
                    paint.setStrokeWidth(4);
                    paint.setStyle(Paint.Style.STROKE);
                    g.drawRect(helpData[2][0], helpData[2][1], helpData[2][0] + helpData[2][2], helpData[2][1] + helpData[2][3], paint);
                }

                break;
            case 4:

                g.drawBitmap(im_tack_bg, tackData[3][0], tackData[3][1], paint);

                TextCanvas.txt.onDraw(g, tackData[3][0] + 20, tackData[3][1] + 30, 10, 15, str_Four, paint);

                if (ts_t % 2 == 0) {
                    paint.setColor(0xffff0000);
                    paint.setStrokeWidth(4);
                    paint.setStyle(Paint.Style.STROKE);
                    g.drawRect(helpData[3][0], helpData[3][1], helpData[3][0] + helpData[3][2], helpData[3][1] + helpData[3][3], paint);
                }

                break;
        }

    }

    public void upData() {

        // ts_t advances on every fifth call (t runs 1 to 5, then resets), so the outline is on for
        // 5 ticks and off for 5.
        t++;
        if (t > 4) {
            ts_t++;
            t = 0;
        }

    }

    public void penDown(MotionEvent e, JM jm) {

        // Stored in fields because penZD reads tx and ty instead of taking arguments, so it must
        // run after they are set here.
        tx = (int) e.getX();
        ty = (int) e.getY();

        if (e.getAction() == MotionEvent.ACTION_DOWN) {

            switch (m) {

                case 0:
                    // Left half starts the tutorial and right half skips it, inside margins of 30
                    // px at the top and sides and 60 px at the bottom.
                    if (tx > 30 && ty > 30 && tx < MC.SCREEN_W / 2 && ty < MC.SCREEN_H - 60) {
                        JM.HELP = true;
                        m = 1;
                    }

                    if (tx > MC.SCREEN_W / 2 && ty > 30 && tx < MC.SCREEN_W - 30 && ty < MC.SCREEN_H - 60) {
                        JM.HELP = false;
                        MC.canvasIndex = 20;
                    }
                    break;
                case 1:
                    // Tapping the highlighted button switches to canvasIndex 20 and bumps
                    // jm.moveShop; this method leaves m at 1.
                    if (tx > helpData[0][0] && ty > helpData[0][1] && tx < helpData[0][0] + helpData[0][2] && ty < helpData[0][1] + helpData[0][3]) {

                        MC.canvasIndex = 20;

                        jm.moveShop++;
                    }
                    break;
                case 2:
                    if (tx > helpData[1][0] && ty > helpData[1][1] && tx < helpData[1][0] + helpData[1][2] && ty < helpData[1][1] + helpData[1][3]) {

                        // m moves to 3 even when the tap falls in a gap between the bullet buttons
                        // and penZD matches none.
                        penZD(jm);

                        m = 3;
                    }

                    break;
                case 3:
                    if (tx > helpData[2][0] && ty > helpData[2][1] && tx < helpData[2][0] + helpData[2][2] && ty < helpData[2][1] + helpData[2][3]) {

                        // Buying advances to the final step, which highlights the return button.
                        jm.penBuy();

                        m = 4;
                    }

                    break;
                case 4:
                    if (tx > helpData[3][0] && ty > helpData[3][1] && tx < helpData[3][0] + helpData[3][2] && ty < helpData[3][1] + helpData[3][3]) {

                        // Finishing leaves for canvasIndex 50 and clears JM.HELP so the tutorial
                        // does not run again in this state.
                        MC.canvasIndex = 50;
                        jm.moveShop++;
                        JM.HELP = false;
                    }

                    break;
            }

        }

    }

    public void penZD(JM jm) {
        // Takes the first of buyData rows 0 to 4 containing the tap and sets both buyIndex and
        // zd_Data to row plus 1; a tap at (SCREEN_X+170, 60) misses row 0 (x 97 to 157) and hits
        // row 1, giving 2. A tap outside all five changes nothing.
        if (tx > buyData[0][0] && ty > buyData[0][1] && tx < buyData[0][0] + buyData[0][2] && ty < buyData[0][1] + buyData[0][3]) {

            jm.buyIndex = 1;
            JM.zd_Data = 1;

        } else if (tx > buyData[1][0] && ty > buyData[1][1] && tx < buyData[1][0] + buyData[1][2] && ty < buyData[1][1] + buyData[1][3]) {
            jm.buyIndex = 2;
            JM.zd_Data = 2;
        } else if (tx > buyData[2][0] && ty > buyData[2][1] && tx < buyData[2][0] + buyData[2][2] && ty < buyData[2][1] + buyData[2][3]) {
            jm.buyIndex = 3;
            JM.zd_Data = 3;
        } else if (tx > buyData[3][0] && ty > buyData[3][1] && tx < buyData[3][0] + buyData[3][2] && ty < buyData[3][1] + buyData[3][3]) {
            jm.buyIndex = 4;
            JM.zd_Data = 4;
        } else if (tx > buyData[4][0] && ty > buyData[4][1] && tx < buyData[4][0] + buyData[4][2] && ty < buyData[4][1] + buyData[4][3]) {
            jm.buyIndex = 5;
            JM.zd_Data = 5;

        }
    }

    public void penUp(MotionEvent e) {

    }

}

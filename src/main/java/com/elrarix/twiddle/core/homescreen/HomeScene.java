/*
 * Builds the home-screen backdrop as one group. A sky image is chosen by the local hour, then come
 * animated stars at night or drifting clouds by day, and finally the foreground without sky.
 * Children draw in the order they are added, so the sky sits behind its decorations and the
 * foreground covers both. The group takes the foreground image's size. assetTypes gives a
 * read-only view of the path-to-class table.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;

public final class HomeScene extends Group {
    public static final Map assetTypes = Collections.unmodifiableMap(new AssetTypeMap());

    private final int hourOfDay;

    public HomeScene() {
        // Created first so its size can set the group's size, but added last so it draws over
        // everything.
        Image noSky = TwiddleGame.getGameAssets().createImage("ui/homescreen/bgNoSky.png", Scaling.stretch);
        noSky.fillParent = true;
        setSize(noSky.width, noSky.height);

        // Read once; isNight and both branches below use this fixed hour, so the scene won't
        // change if the clock crosses into night later.
        hourOfDay = DateTime.now().getHourOfDay();

        TwiddleGame.logDebug("Hour of day " + hourOfDay);

        Widget bg;

        if (isNight()) {
            bg = TwiddleGame.getGameAssets().createImage("ui/homescreen/bgSkyNight.png", Scaling.stretch);
        } else {
            bg = TwiddleGame.getGameAssets().createImage("ui/homescreen/bgSky.png", Scaling.stretch);
        }
        bg.fillParent = true;
        addActor(bg);

        if (isNight()) {
            addStars();
        } else {
            addClouds();
        }

        addActor(noSky);
    }

    private void addClouds() {
        // Clouds
        for (int cloudType = 8; cloudType > 0; cloudType--) {
            int numClouds = MathUtils.random(1, 3);
            for (int i = 0; i < numClouds; i++) {
                Image cloud = TwiddleGame.getGameAssets().createImage("cloud0" + cloudType);

                // Each type gets its own height band: type 8 sits at y 533 and type 1 at 7 * 66 +
                // 533 = 995.
                cloud.setPosition(MathUtils.random(1920), (8 - cloudType) * 66 + 533);

                // Seconds per pixel, so a full 1920-pixel crossing takes between 40 and 70
                // seconds.
                float speed = MathUtils.random(0.020833334f, 0.036458332f);
                // The first leg runs from the random start to just past the left edge at the same
                // speed; with x 960 and width 200 it lasts 1160 * speed. Each loop after that
                // jumps the cloud to 1920 and crosses again.
                cloud.addAction(
                        Actions.sequence(
                            Actions.moveTo(-cloud.width, cloud.y,  (cloud.width + cloud.x) * speed, null),
                            Actions.repeat(-1, Actions.sequence(
                                    Actions.moveTo(1920.0f, cloud.y, 0.0f, null),
                                    Actions.moveTo(-cloud.width, cloud.y, 1920 * speed, null))
                            )
                            )
                        );
                addActor(cloud);
            }
        }
    }

    private void addStars() {
        // Stars
        for (int starType = 5; starType > 0; starType--) {
            // Five star types, each with 5 to 15 copies, giving 25 to 75 stars.
            int numStars = MathUtils.random(5, 15);
            for (int i = 0; i < numStars; i++) {
                Image star = TwiddleGame.getGameAssets().createImage("star0" + starType);

                float x = MathUtils.random(1920);
                // Stars with x from 750 to 1200 may sit as low as y 570; all others stay at y 950
                // or above.
                float y = MathUtils.random((x > 1200 || x < 750) ? 950.0f : 570.0f, 1080.0f);

                star.setPosition(x, y);
                // The integer delay of 1 to 6 seconds is drawn once per star, then reused on every
                // cycle before a one-second elastic full turn.
                star.addAction(
                        Actions.sequence(
                            Actions.repeat(
                                    -1,
                                    Actions.sequence(
                                            Actions.delay(MathUtils.random(1, 6)),
                                            Actions.rotateBy(360.0f, 1.0f, Interpolation.elastic)
                                    )
                            )
                        )
                    );
                addActor(star);
            }
        }
    }

    public final boolean isNight() {
        // Hours 8 to 20 count as day, so hour 20 is day and hour 21 is night.
        return hourOfDay < 8 || hourOfDay > 20;
    }
}

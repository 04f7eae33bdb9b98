package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b.aq;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Home screen backdrop: a sky picked by the hour, clouds by day or stars by night, with the
 * bgNoSky image passed last.
 */
public final class HomeScene extends e {
    /**
     * Maps paths to asset classes for this scene, wrapped so callers cannot change the map.
     */
    public static final Map assetTypes = Collections.unmodifiableMap(new AssetTypeMap());

    private final int hourOfDay;

    public HomeScene() {
        j noSky = TwiddleGame.getGameAssets().getImage("ui/homescreen/bgNoSky.png", Scaling.stretch);
        noSky.v = true;
        c(noSky.k, noSky.l_2);

        // Read once from the device clock in the default time zone, so the sky does not change
        // while the scene exists.
        hourOfDay = DateTime.now().getHourOfDay();

        TwiddleGame.logDebug("Hour of day " + hourOfDay);

        aq bg;

        if (isNight()) {
            bg = TwiddleGame.getGameAssets().getImage("ui/homescreen/bgSkyNight.png", Scaling.stretch);
        } else {
            bg = TwiddleGame.getGameAssets().getImage("ui/homescreen/bgSky.png", Scaling.stretch);
        }
        bg.v = true;
        b(bg);

        if (isNight()) {
            addStars();
        } else {
            addClouds();
        }

        // bgNoSky is passed after the sky and its clouds or stars. Keep that order when adding
        // layers.
        b(noSky);
    }

    private void addClouds() {
        // Clouds
        for (int cloudType = 8; cloudType > 0; cloudType--) {
            int numClouds = MathUtils.a(1, 3);
            for (int i = 0; i < numClouds; i++) {
                j cloud = TwiddleGame.getGameAssets().getImage("cloud0" + cloudType);

                // Rows step 66 apart by type: cloud08 sits at 533 and cloud01 at 995.
                cloud.a(MathUtils.a(1920), (8 - cloudType) * 66 + 533);

                // Each duration is a distance times this factor. Over the full 1920 width that
                // gives 40 at the low bound and 70 at the high one.
                float speed = MathUtils.a(0.020833334f, 0.036458332f);
                cloud.a(
                        a_2.a(
                            a_2.a(-cloud.k, cloud.j_3,  (cloud.k + cloud.i) * speed, null),
                            a_2.a(-1, a_2.a(
                                    a_2.a(1920.0f, cloud.j_3, 0.0f, null),
                                    a_2.a(-cloud.k, cloud.j_3, 1920 * speed, null))
                            )
                            )
                        );
                b(cloud);
            }
        }
    }

    private void addStars() {
        // Stars
        for (int starType = 5; starType > 0; starType--) {
            int numStars = MathUtils.a(5, 15);
            for (int i = 0; i < numStars; i++) {
                j star = TwiddleGame.getGameAssets().getImage("star0" + starType);

                float x = MathUtils.a(1920);
                // Stars between x 750 and 1200 may sit as low as 570. Everywhere else the floor is
                // 950.
                float y = MathUtils.a((x > 1200 || x < 750) ? 950.0f : 570.0f, 1080.0f);

                star.a(x, y);
                star.a(
                        a_2.a(
                            a_2.a(
                                    -1,
                                    a_2.a(
                                            a_2.a(MathUtils.a(1, 6)),
                                            a_2.b(360.0f, 1.0f, Interpolation.A)
                                    )
                            )
                        )
                    );
                b(star);
            }
        }
    }

    public final boolean isNight() {
        // Night covers 21:00 to 07:59. Hours 8 through 20 count as day.
        return hourOfDay < 8 || hourOfDay > 20;
    }
}

package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.k;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.TextureActor;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.Map;
import java.util.Random;

public final class ChooseBombScreen extends ActionScreen {

    // Random is used to select between the bombs a player may choose.
    private final Random random = new Random();

    // Only used to measure label texts in order to position them properly.
    private final i batch = new i();

    // The three species available to choose.
    private final Species bombOne;
    private final Species bombTwo;
    private final Species bombThree;

    public ChooseBombScreen(final TwiddleGame game) {
        super(game);

        final int oneBombs = 4;
        final int twoBombs = 4;
        final int threeBombs = 8;

        bombOne = Creatures.findById(random.nextInt(oneBombs) + 1);
        bombTwo = Creatures.findById(random.nextInt(twoBombs) + 5);
        bombThree = Creatures.findById(random.nextInt(threeBombs) + 13);
    }

    /**
     * Places the button at xPos, 180 and puts a size-48 label inside it. The label is offset by
     * half of button.k less half of batch.b_3, and likewise by l_2 and c_3, once batch.a has
     * measured its text. Clicking the button opens the name dialog for sourceBomb.
     */
    private a_2 createBombButton(final float xPos, final Species sourceBomb) {
        final k button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "");
        button.a(xPos, 180f);

        final com.badlogic.gdx.h.a.b.m label = TwiddleGame.getGameAssets().tintedLabel(48, "Choose Me");

        batch.a(TwiddleGame.fontRegistry.getFont(48), label.t);
        label.a(button.k / 2f - batch.b_3 / 2f, button.l_2 / 2f - batch.c_3 / 2f);
        button.b(label);

        button.a(new ButtonFeedbackListener(button));
        // Each button carries its own species, so the button clicked decides which bomb is passed
        // on.
        button.a(new BombPickListener(this, sourceBomb));
        return button;
    }

    /**
     * Bomb images have their size set to 360 x 360.
     *
     * @param sourceBomb The species of the bomb to use the image of.
     */
    private static Image createBombImage(final Species sourceBomb) {
        final Image button = TwiddleGame.getGameAssets().bombImage(sourceBomb.id);
        button.c(360f, 360f);
        return button;
    }

    /**
     * Asset paths with their types, added to the superclass map. bgUI.png is the texture
     * initialize loads as the background.
     */
    @Override
    public final Map getAssetTypes() {
        final Map map = super.getAssetTypes();
        map.put("nombombs.txt", TextureAtlas.class);
        map.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
        map.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
        map.put("ui/common/bgUI.png", Texture.class);
        return map;
    }

    @Override
    protected final void initialize() {
        final Image background = TwiddleGame.getGameAssets().loadImage("ui/common/bgUI.png", Scaling.fit);
        stage.a(background);

        // Add a group at the top containing the title bar and the single line of text.
        final Group topContainer = new Group();
        topContainer.a(60f, 852f);

        final TextureActor topBackground = BaseDialog.createBackground();
        topBackground.c(1080f, 174f);

        final Label titleText = TwiddleGame.getGameAssets().fontLabel2(60, "Choose Your First Bomb Nom!");

        titleText.a(48f, 48f);
        topContainer.b(topBackground);
        topContainer.b(titleText);
        stage.a(topContainer);

        // Index i in both arrays refers to the same species, so each image stays paired with its
        // button.
        Image[] typeImages = new Image[] {
                createBombImage(bombOne),
                createBombImage(bombTwo),
                createBombImage(bombThree)
        };
        a_2[] typeButtons = new a_2[] {
                createBombButton(168f, bombOne),
                createBombButton(744f, bombTwo),
                createBombButton(1318f, bombThree)
        };

        typeImages[0].a(214f, 384f);
        stage.a(typeImages[0]);
        stage.a(typeButtons[0]);

        typeImages[1].a(780f, 384f);
        stage.a(typeImages[1]);
        stage.a(typeButtons[1]);

        typeImages[2].a(1344f, 384f);
        stage.a(typeImages[2]);
        stage.a(typeButtons[2]);

        Gdx.input.setInputProcessor(stage);
    }
}

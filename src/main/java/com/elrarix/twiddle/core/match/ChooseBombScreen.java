package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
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
    private final GlyphLayout batch = new GlyphLayout();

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
     * half of button.width less half of batch.width, and likewise by height and batch.height, once
     * batch.setText has measured its text. Clicking the button opens the name dialog for
     * sourceBomb.
     */
    private Button createBombButton(final float xPos, final Species sourceBomb) {
        final ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "");
        button.setPosition(xPos, 180f);

        final com.badlogic.gdx.scenes.scene2d.ui.Label label = TwiddleGame.getGameAssets().tintedLabel(48, "Choose Me");

        batch.setText(TwiddleGame.fontRegistry.getFont(48), label.text);
        label.setPosition(button.width / 2f - batch.width / 2f, button.height / 2f - batch.height / 2f);
        button.addActor(label);

        button.addListener(new ButtonFeedbackListener(button));
        // Each button carries its own species, so the button clicked decides which bomb is passed
        // on.
        button.addListener(new BombPickListener(this, sourceBomb));
        return button;
    }

    /**
     * Bomb images have their size set to 360 x 360.
     *
     * @param sourceBomb The species of the bomb to use the image of.
     */
    private static Image createBombImage(final Species sourceBomb) {
        final Image button = TwiddleGame.getGameAssets().bombImage(sourceBomb.id);
        button.setSize(360f, 360f);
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
        final Image background = TwiddleGame.getGameAssets().createImage("ui/common/bgUI.png", Scaling.fit);
        stage.addActor(background);

        // Add a group at the top containing the title bar and the single line of text.
        final Group topContainer = new Group();
        topContainer.setPosition(60f, 852f);

        final TextureActor topBackground = BaseDialog.createBackground();
        topBackground.setSize(1080f, 174f);

        final Label titleText = TwiddleGame.getGameAssets().brownLabel(60, "Choose Your First Bomb Nom!");

        titleText.setPosition(48f, 48f);
        topContainer.addActor(topBackground);
        topContainer.addActor(titleText);
        stage.addActor(topContainer);

        // Index i in both arrays refers to the same species, so each image stays paired with its
        // button.
        Image[] typeImages = new Image[] {
                createBombImage(bombOne),
                createBombImage(bombTwo),
                createBombImage(bombThree)
        };
        Button[] typeButtons = new Button[] {
                createBombButton(168f, bombOne),
                createBombButton(744f, bombTwo),
                createBombButton(1318f, bombThree)
        };

        typeImages[0].setPosition(214f, 384f);
        stage.addActor(typeImages[0]);
        stage.addActor(typeButtons[0]);

        typeImages[1].setPosition(780f, 384f);
        stage.addActor(typeImages[1]);
        stage.addActor(typeButtons[1]);

        typeImages[2].setPosition(1344f, 384f);
        stage.addActor(typeImages[2]);
        stage.addActor(typeButtons[2]);

        Gdx.input.setInputProcessor(stage);
    }
}

/*
 * Builds the bomb collection screen: a horizontally scrolling strip of bomb slots laid out in
 * blocks of five, a title panel and a coins bar that drop in from above, and a back button.
 * initialize creates each slot, either a BombNomSlot or a locked placeholder, hides it and
 * schedules a staggered elastic pop-in; updateStage then refreshes the coin count every frame. The
 * screen object is the shared state for the package's tasks and actions, which reach its
 * dialogQueue, nomGroup, equippedSlot, coinsGroup, titleGroup and textLayout through back
 * references. initialize must run before updateStage, since coinsLabel is only created there.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.PurchaseCallbacks;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.TextureActor;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BombCollectionScreen extends ActionScreen {
	/**
	 * Anchor for the coin count inside the coins bar: x 384 is where the right end of the text
	 * lands, and y 68 is raised by half the text height.
	 */
	private static final Vector2 SMALL_SIZE = new Vector2(384, 68);
	
    /**
     * Package-visible so SlideBarAction and TitleBobAction can read it; its y is the resting
     * height of the coins bar (888) and, plus 12, of the title (900).
     */
    static
    final Vector2 BACKGROUND_SIZE = new Vector2(1224, 888);
	private final float highRowY = 444;
	private final float startX = 48, slotSize = 144, columnStep = 246;
	/**
	 * Row heights for the two large slots of a block and for its three small ones, filled in by
	 * the constructor.
	 */
	private final float[] highRowYs = new float[2], lowRowYs = new float[3];
	
	/**
	 * Holds every slot and is the scroll pane's content; the replace tasks swap slots in and out
	 * of it.
	 */
	final com.badlogic.gdx.scenes.scene2d.Group nomGroup = new com.badlogic.gdx.scenes.scene2d.Group();
	final com.badlogic.gdx.scenes.scene2d.Group coinsGroup = new com.badlogic.gdx.scenes.scene2d.Group();
	final com.badlogic.gdx.scenes.scene2d.Group titleGroup = new com.badlogic.gdx.scenes.scene2d.Group();

    /**
     * Scratch layout for measuring text, which BombNomSlot reuses to centre its button labels, so
     * a measurement must be read right after it is taken.
     */
    final GlyphLayout textLayout = new GlyphLayout();
    private com.badlogic.gdx.scenes.scene2d.ui.Label coinsLabel;
    /**
     * Slot of the currently equipped bomb; set by BombNomSlot's constructor and by the replace
     * tasks, which read it to rebuild the old slot.
     */
    BombNomSlot equippedSlot = null;
	
	public BombCollectionScreen(TwiddleGame g) {
		super(g);
        highRowYs[0] = 444;
        highRowYs[1] = 156;

        lowRowYs[0] = 588;
        lowRowYs[1] = 300;
        lowRowYs[2] = 12;
    }

	@Override
	protected final void updateStage(float delta) {
		super.updateStage(delta);
        coinsLabel.setText("" + GameState.getTotalCurrency());
        textLayout.setText(TwiddleGame.fontRegistry.getFont(48), coinsLabel.text);
        coinsLabel.setPosition(SMALL_SIZE.x - textLayout.width, SMALL_SIZE.y + textLayout.height / 2);
 	}

	@Override
	public final Map getAssetTypes() {
		Map map = super.getAssetTypes();
        map.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
        map.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
		map.put("nombombs.txt", TextureAtlas.class);
		map.put("ui/common/bgUI.png", Texture.class);
		map.put("ui/collections/lockedBNs1.png", Texture.class);
		map.put("ui/collections/lockedBNs2.png", Texture.class);
		map.put("ui/collections/lockedBNs3.png", Texture.class);
        map.put("ui/highresbns1.png", Texture.class);
        map.put("ui/highresbns2.png", Texture.class);
        map.put("ui/highresbns3.png", Texture.class);
        return map;
	}

	@Override
	protected final void initialize() {
		// Fixed content width that the scroll pane scrolls across.
		nomGroup.setSize(7976, 1080);
		List available = Creatures.getAvailable();
		// Species 11 is taken out of the for-sale list, so its slot gets the FREE button rather
		// than BUY.
		Species freeNom = Creatures.findById(11);
		available.remove(freeNom);
		// Example: 7 non-free bombs give 7 + (5 - 2) = 10 slots; 10 give 10 + 5 = 15, a whole
		// extra block.
		int slotCount = Creatures.getNonFreeBombs() + (5 - Creatures.getNonFreeBombs() % 5); //Rounded up past the count to the next multiple of 5.
		List rareQueue = new ArrayList(), excluded = new ArrayList();
		int bnCtr = 0;
        float x = startX;
		for (int i = 0; i < slotCount; i++) {
            // Slots come in blocks of five: a column of two large slots, then a column of three small ones.
            int column = i % 5;
			boolean bigslot = column < 2;
            // Trace with startX 48 and step 246: slots 0 and 1 stay at x 48, slot 2 moves to 294
            // for the small column, slot 5 to 540 for the next block's large column, slot 7 to
            // 786.
            x += i > 0 && (column % 2 == 0 && column % 4 != 0 || column == 0) ? columnStep : 0;
            // Both indexes cover every row in a block, though the order shifts: slots 5 and 6 take
            // y 156 then 444, slots 7 to 9 take 12, 588, 300.
            float y = bigslot ? highRowYs[i % 2] : lowRowYs[(i - 2) % 3];
			Species nom = null;
			// Ids come from rareQueue first when it has entries; otherwise the next sequential id,
			// starting at 1, is used.
			if(rareQueue.isEmpty()) {
				if(!excluded.contains(bnCtr + 1)) nom = Creatures.findById(bnCtr++ + 1);
			} else {
				nom = Creatures.findById((Integer)rareQueue.get(0));
				rareQueue.remove(0);
			}
            com.badlogic.gdx.scenes.scene2d.Group slot;
            // When no species was found the slot is a locked placeholder: a plain panel with a
            // centred 144-pixel image and no listeners.
            if(nom != null) {
                slot = new BombNomSlot(this, nom, available.contains(nom), nom.id == freeNom.id);
            } else {
                slot = new com.badlogic.gdx.scenes.scene2d.Group();
                Actor panel = TwiddleGame.getGameAssets().createImage("bnPanel");
                slot.addActor(panel);
                slot.setSize(panel.width, panel.height);
                slot.setOrigin(slot.width / 2, slot.height / 2);
                com.badlogic.gdx.scenes.scene2d.ui.Image placeholder = TwiddleGame.getGameAssets().createImage("lockedPlaceholder");
                slot.addActor(placeholder);
                placeholder.setSize(slotSize, slotSize);
                placeholder.setPosition(panel.width / 2 - placeholder.width / 2, panel.height / 2 - placeholder.height / 2);
            }
            slot.setPosition(x, y);
			// Hidden until its delayed action runs, so slots pop in one after another: slot 10
			// starts at 0.25 s and grows from half size to full over 0.5 s.
			slot.visible = false;
			nomGroup.addAction(Actions.delay(i * 0.025f, ActionFactory.createRunInStageAction(slot, Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 0, null), Actions.visible(true), Actions.scaleTo(1, 1, 0.5f, com.badlogic.gdx.math.Interpolation.elasticOut)))));
			nomGroup.addActor(slot);
		}
		com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scroll = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(nomGroup);
		// Horizontal scrolling only.
		scroll.setScrollingDisabled(false, true);
		scroll.setSize(1920, 1080);
        scroll.layout();
        // The background is added before the scroll pane so the slots draw over it.
        stage.addActor(TwiddleGame.getGameAssets().createImage("ui/common/bgUI.png", Scaling.fit));
		stage.addActor(scroll);
        TextureActor background = BaseDialog.createBackground();
        background.setSize(432, 156);
        com.badlogic.gdx.scenes.scene2d.ui.Label title = TwiddleGame.getGameAssets().brownLabel(48, "Bomb Center");
        title.setPosition(48, 48);
        titleGroup.setPosition(48, BACKGROUND_SIZE.y + 12);
        titleGroup.addActor(background);
        titleGroup.addActor(title);
        // Parked above the 1080-high stage; TitleBobAction drops it to y 900 after 0.25 s.
        titleGroup.setPosition(titleGroup.x, 1080 + coinsGroup.height);
        stage.addAction(Actions.delay(0.25f, new TitleBobAction(this)));
        stage.addActor(titleGroup);
        Actor coinsBar = TwiddleGame.getGameAssets().createImage("coinsBar");
        coinsLabel = TwiddleGame.getGameAssets().fontLabel(48, "", GameAssets.BROWN);
        coinsGroup.addListener(new ButtonFeedbackListener(coinsGroup));
		coinsGroup.addListener(new OpenStoreTask(this));
        // Right-aligned 24 pixels from the stage's right edge.
        coinsGroup.setPosition(1920 - coinsBar.width - 24, BACKGROUND_SIZE.y);
		coinsGroup.setSize(coinsBar.width, coinsBar.height);
		coinsGroup.setOrigin(coinsGroup.width / 2, coinsGroup.height / 2);
		coinsGroup.addActor(coinsBar);
        coinsGroup.addActor(coinsLabel);
        // Parked above the stage; SlideBarAction later brings it down to y 888.
        coinsGroup.setPosition(coinsGroup.x, 1080 + coinsGroup.height);
		stage.addAction(Actions.delay(0.25f, new SlideBarAction(this)));
		stage.addActor(coinsGroup);
        com.badlogic.gdx.scenes.scene2d.ui.Image backButton = TwiddleGame.getGameAssets().createImage("backButton");
        backButton.addListener(new ButtonFeedbackListener(backButton));
        backButton.addListener(new FadeOutTask(this));
        backButton.setOrigin(0, 0);
        stage.addActor(backButton);
        // Purchase results go through PurchaseCallbacks into this screen's dialog queue.
        TwiddleGame.billing.setListener(new PurchaseCallbacks(game, dialogQueue));
		// Input reaches the stage only once everything is built.
		Gdx.input.setInputProcessor(stage);
	}
}

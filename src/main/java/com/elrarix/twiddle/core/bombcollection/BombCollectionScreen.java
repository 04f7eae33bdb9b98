package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.v;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h_2;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bk;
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

/**
 * Shows every bomb nom as a scrollable grid of slots. Each slot is owned, buyable, free or locked,
 * and the coin bar and title slide in from above.
 */
public final class BombCollectionScreen extends ActionScreen {
	/**
	 * Label area for the coin count. The count is right-aligned against its width of 384.
	 */
	private static final ai SMALL_SIZE = new ai(384, 68);
	
    /**
     * Its height is the resting y of the coin bar, and that height plus 12 is the title's resting
     * y. The slide actions reuse it, so change it in one place only.
     */
    static
    final ai BACKGROUND_SIZE = new ai(1224, 888);
	private final float highRowY = 444;
	private final float startX = 48, slotSize = 144, columnStep = 246;
	private final float[] highRowYs = new float[2], lowRowYs = new float[3];
	
	final com.badlogic.gdx.h.a.e nomGroup = new com.badlogic.gdx.h.a.e();
	final com.badlogic.gdx.h.a.e coinsGroup = new com.badlogic.gdx.h.a.e();
	final com.badlogic.gdx.h.a.e titleGroup = new com.badlogic.gdx.h.a.e();

    /**
     * Shared by the per-frame coin label and every buy label, so each use must measure text right
     * before reading the size.
     */
    final i textLayout = new i();
    private com.badlogic.gdx.h.a.b.m coinsLabel;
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
        // Reset every frame so spending or earning coins shows at once.
        coinsLabel.a("" + GameState.getTotalCurrency());
        textLayout.a(TwiddleGame.fonts.get(48), coinsLabel.t);
        // For example, text 100 wide sits at x = 384 - 100 = 284.
        coinsLabel.a(SMALL_SIZE.d - textLayout.b_3, SMALL_SIZE.e + textLayout.c_3 / 2);
 	}

	@Override
	public final Map getAssetTypes() {
		Map map = super.getAssetTypes();
        map.put("ui/homescreen/homescreen0.txt", ah.class);
        map.put("ui/homescreen/homescreen1.txt", ah.class);
		map.put("nombombs.txt", ah.class);
		map.put("ui/common/bgUI.png", v.class);
		map.put("ui/collections/lockedBNs1.png", v.class);
		map.put("ui/collections/lockedBNs2.png", v.class);
		map.put("ui/collections/lockedBNs3.png", v.class);
        map.put("ui/highresbns1.png", v.class);
        map.put("ui/highresbns2.png", v.class);
        map.put("ui/highresbns3.png", v.class);
        return map;
	}

	@Override
	protected final void initialize() {
		// Wider than the 1920 scroll viewport so every slot column can be scrolled into view.
		nomGroup.c(7976, 1080);
		List available = Creatures.getAvailable();
		Species freeNom = Creatures.findById(11);
		// Taking the free nom out means its slot fails the buyable check and falls through to the
		// FREE path in BombNomSlot.
		available.remove(freeNom);
		// For example, 12 gives 15, and an exact multiple such as 10 gives 15 too.
		int slotCount = Creatures.getNonFreeBombs() + (5 - Creatures.getNonFreeBombs() % 5); //Rounded up past the count to the next multiple of 5.
		List rareQueue = new ArrayList(), excluded = new ArrayList();
		int bnCtr = 0;
        float x = startX;
		for (int i = 0; i < slotCount; i++) {
            // Slots come in blocks of five: a column of two large slots, then a column of three small ones.
            int column = i % 5;
			boolean bigslot = column < 2;
            // Only columns 2 and 0 advance x, so one block uses x = 48, 48, 294, 294, 294 and the
            // next block starts at 540.
            x += i > 0 && (column % 2 == 0 && column % 4 != 0 || column == 0) ? columnStep : 0;
            // Big slots alternate 444/156 by index parity, so odd blocks put 156 first. The small
            // ones cycle through 588, 300 and 12 in an order that shifts per block.
            float y = bigslot ? highRowYs[i % 2] : lowRowYs[(i - 2) % 3];
			Species nom = null;
			if(rareQueue.isEmpty()) {
				// Ids are taken in order from 1, one per slot.
				if(!excluded.contains(bnCtr + 1)) nom = Creatures.findById(bnCtr++ + 1);
			} else {
				nom = Creatures.findById((Integer)rareQueue.get(0));
				rareQueue.remove(0);
			}
            com.badlogic.gdx.h.a.e slot;
            if(nom != null) {
                slot = new BombNomSlot(this, nom, available.contains(nom), nom.id == freeNom.id);
            } else {
                slot = new com.badlogic.gdx.h.a.e();
                b_2 panel = TwiddleGame.getGameAssets().image("bnPanel");
                slot.b(panel);
                slot.c(panel.k, panel.l_2);
                slot.d(slot.k / 2, slot.l_2 / 2);
                com.badlogic.gdx.h.a.b.j placeholder = TwiddleGame.getGameAssets().image("lockedPlaceholder");
                slot.b(placeholder);
                placeholder.c(slotSize, slotSize);
                placeholder.a(panel.k / 2 - placeholder.k / 2, panel.l_2 / 2 - placeholder.l_2 / 2);
            }
            slot.a(x, y);
			slot.g_3 = false;
			// Entrances are staggered by 0.025 s per index, so slot 20 starts 0.5 s after slot 0.
			nomGroup.a(a_2.a(i * 0.025f, ActionFactory.createRunInStageAction(slot, a_2.a(a_2.c(0.5f, 0.5f, 0, null), a_2.a(true), a_2.c(1, 1, 0.5f, com.badlogic.gdx.math.d.C)))));
			nomGroup.b(slot);
		}
		com.badlogic.gdx.h.a.b.o scroll = new com.badlogic.gdx.h.a.b.o(nomGroup);
		scroll.a(false, true);
		scroll.c(1920, 1080);
        scroll.s();
        stage.a(TwiddleGame.getGameAssets().scaledImage("ui/common/bgUI.png", bk.fit));
		stage.a(scroll);
        TextureActor background = BaseDialog.createBackground();
        background.c(432, 156);
        com.badlogic.gdx.h.a.b.m title = TwiddleGame.getGameAssets().fontLabel2(48, "Bomb Center");
        title.a(48, 48);
        titleGroup.a(48, BACKGROUND_SIZE.e + 12);
        titleGroup.b(background);
        titleGroup.b(title);
        // Starts above the top edge. TitleBobAction brings it down after 0.25 s.
        titleGroup.a(titleGroup.i, 1080 + coinsGroup.l_2);
        stage.a(a_2.a(0.25f, new TitleBobAction(this)));
        stage.a(titleGroup);
        b_2 coinsBar = TwiddleGame.getGameAssets().image("coinsBar");
        coinsLabel = TwiddleGame.getGameAssets().fontLabel(48, "", GameAssets.BROWN);
        coinsGroup.a(new ButtonFeedbackListener(coinsGroup));
		coinsGroup.a(new OpenStoreTask(this));
        coinsGroup.a(1920 - coinsBar.k - 24, BACKGROUND_SIZE.e);
		coinsGroup.c(coinsBar.k, coinsBar.l_2);
		coinsGroup.d(coinsGroup.k / 2, coinsGroup.l_2 / 2);
		coinsGroup.b(coinsBar);
        coinsGroup.b(coinsLabel);
        // Starts above the top edge. SlideBarAction brings it down after 0.25 s.
        coinsGroup.a(coinsGroup.i, 1080 + coinsGroup.l_2);
		stage.a(a_2.a(0.25f, new SlideBarAction(this)));
		stage.a(coinsGroup);
        com.badlogic.gdx.h.a.b.j backButton = TwiddleGame.getGameAssets().image("backButton");
        backButton.a(new ButtonFeedbackListener(backButton));
        backButton.a(new FadeOutTask(this));
        backButton.d(0, 0);
        stage.a(backButton);
        TwiddleGame.billing.setListener(new PurchaseCallbacks(game, dialogQueue));
		// Input is enabled only after every actor and listener is in place.
		h_2.d.setInputProcessor(stage);
	}
}

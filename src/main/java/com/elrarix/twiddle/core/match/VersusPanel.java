/*
 * Builds an animated versus intro with one slot per characterMap entry plus a home slot for the
 * local player. addPlayerSlot places each player's bomb image and two labels from static tables,
 * keyed first by total slot count and then by slot. Slot 1 goes into frontGroup and every other
 * slot into backGroup. Each slot gets a colored backdrop and an enlarged character that slide in,
 * hold and leave on action timers of about four seconds, and dispose frees the textures the panel
 * loads itself.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.bombnom.model.game.Player;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VersusPanel extends Group implements Disposable {

    /**
     * Shared by every panel: each maps a total slot count to a map from slot number to a Vector2
     * position.
     */
    private final static Map bombPositions = new SlotLayouts();
    private final static Map namePositions = new NameLayouts();
    private final static Map scorePositions = new ScoreLayouts();
    /**
     * colorGroups maps a group key to a List of bomb ids. The two texture maps map the same group
     * key to a texture path string.
     */
    private final static Map colorGroups = new ColorGroups();
    private final static Map frontTextures = new VsTopImages();
    private final static Map backTextures = new VsBotImages();

    /**
     * Each addPlayerSlot call rewrites these, so with several back slots they hold only the last
     * slot's images; the earlier images stay in backGroup.
     */
    private Image frontBombImage;
    private Image backBombImage;
    private Image frontCharacter;
    private Image backCharacter;

    private final Map colorsByBomb = new ColorsByBomb(this);

    private final Group frontGroup = new Group();
    private final Group backGroup = new Group();

    private Texture frontTexture = null;
    private Texture backTexture = null;
    // Each player outside slot 1 gets a back texture of its own; dispose releases them all.
    private final List backTextureList = new ArrayList();

    final TwiddleGame screen;
    final Species bombType;
    final Map positions;
    final Map characters;
    /**
     * Total slot count, used as the key into the static layout tables; for example, two opponents
     * give 3 and select the three-slot tables. A count outside 2 to 4 has no table, so calling get
     * on the null lookup in addPlayerSlot throws a NullPointerException.
     */
    private final int slotCount;

    final boolean reversed;

    private Image vsSymbol;
    private Image vsLine;

    private Label frontLabel;
    private Label backLabel;

    public VersusPanel(final TwiddleGame game,
                       final Map characterMap,
                       final Species bomb,
                       final Map slotPositions) {
        this(game, characterMap, bomb, slotPositions, false);
    }

    public VersusPanel(final TwiddleGame game,
                       final Map characterMap,
                       final Species bomb,
                       final Map slotPositions,
                       final boolean _reversed) {

        screen = game;
        bombType = bomb;
        positions = slotPositions;
        characters = characterMap;
        slotCount = characterMap.size() + 1;
        reversed = _reversed;

        // Starts at scale 0, waits 0.8s, bounces to full size over 0.5s, holds 2.2s, then shrinks
        // away over 0.2s and is gone at 3.7s.
        vsSymbol = TwiddleGame.getGameAssets().createImage("ui/vsSymbol.png", Scaling.none);
        vsSymbol.setPosition(783f, 495f);
        vsSymbol.setScale(0f);
        vsSymbol.addAction(Actions.sequence(Actions.delay(0.8f),
                                              Actions.scaleTo(1f, 1f, 0.5f, Interpolation.bounceOut),
                                              Actions.delay(2.2f),
                Actions.scaleTo(0f, 0f, 0.2f, Interpolation.linear)));

        // Slides from x -1920 to (0, 368) after 0.8s, holds 2.5s, then moves up to y 1080,
        // finishing at 3.8s.
        vsLine = TwiddleGame.getGameAssets().createImage("ui/vsLine.png", Scaling.none);
        vsLine.setPosition(-1920f, 0f);
        vsLine.addAction(Actions.sequence(Actions.delay(0.8f),
                                              Actions.moveTo(0f, 368f, 0.3f, Interpolation.linear),
                                              Actions.delay(2.5f),
                Actions.moveTo(0f, 1080f, 0.2f, Interpolation.linear)));

        // Both labels must exist before the player loop, because addPlayerSlot tints them and
        // attaches the actions that make them visible.
        frontLabel = TwiddleGame.getGameAssets().fontLabel(36, "playing with");
        frontLabel.setPosition(1085f, 840f);
        frontLabel.visible = false;

        backLabel = TwiddleGame.getGameAssets().fontLabel(36, "playing with");
        backLabel.setPosition(640f, 255f);
        backLabel.visible = false;

        // When reversed, every opponent takes slot 2 and home takes slot 1. Otherwise both slots
        // come from multiplayer.
        for (final Map.Entry entry : (Set<Map.Entry>)characters.entrySet()) {
            final String name = (String) entry.getKey();
            final Player character = (Player) entry.getValue();
            TwiddleGame.logDebug("Creating character " + character.character);

            addPlayerSlot(character,
                          reversed ? 2 : TwiddleGame.multiplayer.getPlayerNumber(name),
                          slotCount);
        }

        // Add home character.
        final int homeslot = reversed ? 1 : TwiddleGame.multiplayer.getPlayerNumber();
        // The home player is built from the current GameState item's id and name and goes through
        // the same addPlayerSlot path as the opponents.
        final Player home = new Player();
        home.character = GameState.getCurrentItem().id;
        home.name = GameState.getCurrentItem().name;
        home.playerName = TwiddleGame.playGames.getPlayerName();
        addPlayerSlot(home, homeslot, slotCount);

        // Children draw in the order they are added, so the back group covers the front group and
        // the vs line and symbol sit on top of both.
        addActor(frontGroup);
        addActor(backGroup);
        addActor(vsLine);
        addActor(vsSymbol);
    }

    /**
     * Positions the bomb image and labels from the tables for totalSlots and slot, then builds the
     * front or back backdrop, character and actions. Example: totalSlots 2 and slot 2 put the bomb
     * image at (1920, 100), userName at (565, 310) and playerName at (640, 173).
     */
    private void addPlayerSlot(final Player player, final int slot,
                               final int totalSlots) {
        final Image bombImage = TwiddleGame.getGameAssets().bombImage(Creatures.findById(player.character));
        final Label playerName = TwiddleGame.getGameAssets().fontLabel(84, player.name);
        final Label userName = TwiddleGame.getGameAssets().fontLabel(48, player.playerName);
        playerName.visible = false;
        userName.visible = false;

        // A slot missing from the chosen table yields null here, and reading bombPos.x then throws
        // a NullPointerException.
        final Vector2 bombPos = (Vector2) ((Map)bombPositions.get(totalSlots)).get(slot);
        final Vector2 namePos = (Vector2) ((Map)namePositions.get(totalSlots)).get(slot);
        final Vector2 scorePos = (Vector2) ((Map)scorePositions.get(totalSlots)).get(slot);

        bombImage.setPosition(bombPos.x, bombPos.y);
        userName.setPosition(namePos.x, namePos.y);
        // playerName, which shows player.name, uses the score table; userName, which shows
        // player.playerName, uses the name table.
        playerName.setPosition(scorePos.x, scorePos.y);

        final int colorSet = findGroupOf(player.character);
        final Color color = (Color)colorsByBomb.get(colorSet);

        userName.setColor(color);
        playerName.setColor(color);

        // Slot 1 goes to the front group, every other slot to the back group.
        if (slot == 1) {
            // Alpha is set to 0 before visible turns on, so the label never flashes at full
            // opacity. It fades in over 1s starting at 1s, holds 1.5s, then rises to y 2000 over
            // 0.5s and ends at 4.0s.
            userName.addAction(Actions.sequence(
                    Actions.alpha(0f, 0f, null),
                    Actions.visible(true),
                    Actions.delay(1f),
                    Actions.alpha(1f, 1f, null),
                    Actions.delay(1.5f),
                    Actions.moveTo(1007f, 2000f, 0.5f, null)
            ));

            playerName.addAction(Actions.sequence(
                    Actions.alpha(0f, 0f, null),
                    Actions.visible(true),
                    Actions.delay(1f),
                    Actions.alpha(1f, 1f, null),
                    Actions.delay(1.5f),
                    Actions.moveTo(1085f, 2000f, 0.5f, null)
            ));

            frontLabel.setColor(color);
            frontLabel.addAction(Actions.sequence(
                    Actions.alpha(0f, 0f, null),
                    Actions.visible(true),
                    Actions.delay(1f),
                    Actions.alpha(1f, 1f, null),
                    Actions.delay(1.5f),
                    Actions.moveTo(1085f, 2000f, 0.5f, null)
            ));

            final int typeId = findGroupOf(player.character);
            frontTexture = new Texture((String) frontTextures.get(typeId));
            frontBombImage = new Image(new TextureRegionDrawable(new TextureRegion(frontTexture)),
                                                               Scaling.none);

            // Slides in from x -1920 over 0.5s, holds 3.1s, then leaves upward to y 1080,
            // finishing at 3.8s.
            frontBombImage.setPosition(-1920f, 373f);
            frontBombImage.addAction(Actions.sequence(
                Actions.moveTo(0f, 373f, 0.5f, Interpolation.swing),
                Actions.delay(3.1f),
                Actions.moveTo(0f, 1080f, 0.2f, Interpolation.linear)
            ));

            TextureRegion highResImage =
                    TwiddleGame.getGameAssets().highResBombImage(player.character);
            // flip changes the region object in place, swapping its u coordinates to mirror it
            // horizontally.
            highResImage.flip(true, false);

            frontCharacter = new Image(highResImage);
            // Drawn at double size, it slides from x -1920 to 150 over 0.7s, holds 2.8s, then
            // rises off at 3.7s.
            frontCharacter.setScale(2f);
            frontCharacter.setPosition(-1920f, 540f);
            frontCharacter.addAction(Actions.sequence(
                    Actions.moveTo(150f, 540f, 0.7f, Interpolation.swing),
                    Actions.delay(2.8f),
                    Actions.moveTo(150f, 1080f, 0.2f, Interpolation.linear)
            ));

            frontGroup.addActor(frontBombImage);
            frontGroup.addActor(bombImage);
            frontGroup.addActor(userName);
            frontGroup.addActor(playerName);
            frontGroup.addActor(frontLabel);
            frontGroup.addActor(frontCharacter);
        } else {
            userName.addAction(Actions.sequence(
                    Actions.alpha(0f, 0f, null),
                    Actions.visible(true),
                    Actions.delay(1f),
                    Actions.alpha(1f, 1f, null),
                    Actions.delay(1.5f),
                    Actions.moveTo(565f, -100f, 0.1f, null)
            ));

            playerName.addAction(Actions.sequence(
                    Actions.alpha(0f, 0f, null),
                    Actions.visible(true),
                    Actions.delay(1f),
                    Actions.alpha(1f, 1f, null),
                    Actions.delay(1.5f),
                    Actions.moveTo(640f, -100f, 0.1f, null)
            ));

            // Only one backLabel exists, and each back slot re-tints it and adds another action
            // sequence, so the last back slot's color is the one seen.
            backLabel.setColor(color);
            backLabel.addAction(Actions.sequence(
                    Actions.alpha(0f, 0f, null),
                    Actions.visible(true),
                    Actions.delay(1f),
                    Actions.alpha(1f, 1f, null),
                    Actions.delay(1.5f),
                    Actions.moveTo(640f, -100f, 0.1f, null)
            ));

            final int typeId = findGroupOf(player.character);
            // Each back slot loads its own texture. The list keeps every one, because this field
            // is overwritten by the next back slot.
            backTexture = new Texture((String) backTextures.get(typeId));
            backTextureList.add(backTexture);
            backBombImage = new Image(new TextureRegionDrawable(new TextureRegion(backTexture)),
                                                               Scaling.none);

            // Waits 0.1s, slides from x 1920 to 0 over 0.5s, holds 3.0s, then drops to y -750,
            // finishing at 3.8s.
            backBombImage.setPosition(1920f, 0f);
            backBombImage.addAction(Actions.sequence(
                    Actions.delay(0.1f),
                    Actions.moveTo(0f, 0f, 0.5f, Interpolation.swing),
                    Actions.delay(3.0f),
                    Actions.moveTo(0f, -750f, 0.2f, Interpolation.linear)
            ));

            // Uses the normal bomb image at double size, not the high-res region. NavigateAction
            // runs when the slide-in ends at 0.7s, and DismissAction runs after the exit ends at
            // 3.8s; each back slot carries its own pair.
            backCharacter = TwiddleGame.getGameAssets().bombImage(player.character);
            backCharacter.setScale(2f);
            backCharacter.setPosition(1920f, 100f);
            backCharacter.addAction(Actions.sequence(
                    Actions.delay(0.1f),
                    Actions.moveTo(1280f, 100f, 0.6f, Interpolation.swing),
                    new NavigateAction(this),
                    Actions.delay(2.9f),
                    Actions.moveTo(1300f, -750f, 0.2f, Interpolation.linear),
                    new DismissAction(this)
            ));

            backGroup.addActor(backBombImage);
            backGroup.addActor(bombImage);
            backGroup.addActor(userName);
            backGroup.addActor(playerName);
            backGroup.addActor(backLabel);
            backGroup.addActor(backCharacter);
        }
    }

    // The group whose id list contains the given bomb id, or group 1 if none does.
    private static int findGroupOf(final int id) {
        // Scans colorGroups in its iteration order and returns the first key whose list contains
        // the id. The int id is boxed to Integer for contains, so the lists must hold Integers.
        for (final Map.Entry entry :
                (Set<Map.Entry>)colorGroups.entrySet()) {
            if (((List) entry.getValue()).contains(id)) {
                return (Integer) entry.getKey();
            }
        }

        return 1;
    }

    /**
     * Only the textures created with new Texture are released here. The null check and the empty
     * list cover a side that never received a player.
     */
    @Override
    public final void dispose() {
        if (frontTexture != null) { frontTexture.dispose(); }
        for (final Object texture : backTextureList) { ((Texture) texture).dispose(); }
    }
}

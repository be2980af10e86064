/*
 * Checks that limits of 0 act as 1 when sowing while the file keeps the values it was given.
 */
package ecru.AutoSowSeed;

import static ecru.AutoSowSeed.TestFarm.*;
import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import org.junit.Test;
import standin.Game;

/** Its own JVM: settings of 0 are read from the file and clamped to 1 before the block is built. */
public class ConfigLimitsTest {
    @Test
    public void zeroLimitsStillSowOneFarmlandNextToTheMachine() throws Exception {
        Game game = TestFarm.load("general {\n    I:MaximumFarmland=0\n    I:MaximumDistance=0\n}\n");
        row(game, 0, 3, Blocks.field_150458_ak, Blocks.stone, 0, stack(Items.field_151014_N, 5));
        filter(game, 0, stack(Items.field_151014_N, 1));
        pulse(game, 0);
        assertSame(Blocks.wheat, above(game, 1));
        // A distance of 1 reaches only x = 1, so of three ground blocks and five seeds just one
        // spot is sown.
        assertEquals(1, count(game, 1, 3, Blocks.wheat));
        String config = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
        // The file still reads 0, so the limits are raised only where they are used, not where
        // they are stored.
        assertTrue(config.contains("I:MaximumFarmland=0") && config.contains("I:MaximumDistance=0"));
    }
}

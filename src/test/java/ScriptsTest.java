/*
 * Checks five installer scripts by evaluating each against an InstallerContext from
 * Installer.context, which holds the given variables and unattended flag. Condition scripts go
 * through condition and must return a Boolean, while the checkbox script changes a
 * CheckboxComponent's visibility.
 */
import com.install4j.api.Util;
import com.install4j.runtime.beans.formcomponents.CheckboxComponent;
import com.install4j.runtime.installer.helper.Script;
import org.junit.Test;

import javax.swing.JCheckBox;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class ScriptsTest {

    /**
     * Bean and argument array are null; the context answers only getBooleanVariable and
     * isUnattended, throwing on any other call.
     */
    private static Object condition(Script script, Map<String, ?> variables, boolean unattended) throws Exception {
        return script.evaluate(Installer.context(variables, unattended), null, null);
    }

    @Test
    public void quicklaunchCheckboxIsShownOnWindowsOnly() throws Exception {
        CheckboxComponent quicklaunchCheckbox = new CheckboxComponent();
        // Visibility starts opposite to the expected result, so the assertion passes only if the
        // script sets it.
        quicklaunchCheckbox.setVisible(!Util.isWindows());
        new I4jScript_Internal_36().evaluate(Installer.context(Map.of(), false), quicklaunchCheckbox, new Object[] {null, new JCheckBox()});
        assertEquals(Util.isWindows(), quicklaunchCheckbox.isVisible());
    }

    @Test
    public void programGroupIsCreatedUnlessDisabled() throws Exception {
        assertEquals(true, condition(new I4jScript_Internal_37(), Map.of(), false));
        // A variable missing from the map reads as false, so the group is created by default.
        assertEquals(false, condition(new I4jScript_Internal_37(), Map.of("sys.programGroupDisabled", true), false));
    }

    @Test
    public void desktopLinkIsCreatedWhenSelected() throws Exception {
        assertEquals(true, condition(new I4jScript_Internal_38(), Map.of("createDesktopLinkAction", true), false));
    }

    @Test
    public void quicklaunchIconIsCreatedWhenSelected() throws Exception {
        assertEquals(true, condition(new I4jScript_Internal_39(), Map.of("createQuicklaunchIconAction", true), false));
    }

    @Test
    public void launcherIsExecutedWhenSelectedAndNotUnattended() throws Exception {
        Map<String, Boolean> selected = Map.of("executeLauncherAction", true);
        assertEquals(true, condition(new I4jScript_Internal_40(), selected, false));
        // Unattended mode overrides the selection, and a missing variable counts as unselected.
        assertEquals(false, condition(new I4jScript_Internal_40(), selected, true));
        assertEquals(false, condition(new I4jScript_Internal_40(), Map.of(), false));
    }
}

/*
 * Shows the form component only on Windows: evaluate casts the four positional arguments and hands
 * them to eval, which sets visibility from the platform check.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.JCheckBox;

public class I4jScript_Internal_36 extends Script {
    private static final long serialVersionUID = 1L;

    protected Object evaluate(Object[] args) throws Exception {
        eval((InstallerContext) args[0], (FormComponent) args[1], (FormEnvironment) args[2], (JCheckBox) args[3]);
        // No value is produced; the script acts only through the visibility change on the
        // component.
        return null;
    }

    private void eval(InstallerContext context, FormComponent formComponent, FormEnvironment environment, JCheckBox checkbox) throws Exception {
        formComponent.setVisible(Util.isWindows());
    }
}

// Stand-in for the install4j installer, which can't be had here: it runs the five scripts as the installer
// does and prints what it would show and do. Arguments: installer variables as name=value, -q for unattended.
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.beans.formcomponents.CheckboxComponent;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.JCheckBox;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class Installer {

    // Answers only the calls the scripts make; any other call throws.
    public static InstallerContext context(Map<String, ?> variables, boolean unattended) {
        return (InstallerContext) Proxy.newProxyInstance(Installer.class.getClassLoader(), new Class<?>[] {InstallerContext.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getBooleanVariable":
                    return "true".equals(String.valueOf(variables.get(args[0])));
                case "isUnattended":
                    return unattended;
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> variables = new HashMap<>();
        boolean unattended = false;
        for (String arg : args) {
            if (arg.equals("-q")) {
                unattended = true;
            } else {
                String[] pair = arg.split("=", 2);
                variables.put(pair[0], pair[1]);
            }
        }
        InstallerContext context = context(variables, unattended);

        // No form screen here, so no form environment: the script uses none.
        CheckboxComponent quicklaunchCheckbox = new CheckboxComponent();
        new I4jScript_Internal_36().evaluate(context, quicklaunchCheckbox, new Object[] {null, new JCheckBox()});
        System.out.println("quick launch checkbox visible: " + quicklaunchCheckbox.isVisible());

        // The conditions use no action bean, so none is handed in.
        String[] actions = {"create program group", "create desktop link", "create quick launch icon", "execute launcher"};
        Script[] conditions = {new I4jScript_Internal_37(), new I4jScript_Internal_38(), new I4jScript_Internal_39(), new I4jScript_Internal_40()};
        for (int i = 0; i < actions.length; i++) {
            System.out.println(actions[i] + " runs: " + conditions[i].evaluate(context, null, null));
        }
    }
}

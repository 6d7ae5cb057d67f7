/*
 * Immutable holder of a kind code, a label and an applink flag; only kind 3 has its own text form,
 * "Applink" or "Unclassified", followed by the label in parentheses when one is set.
 */
package app.applink;

public final class LinkLabel {

    public final int kind;
    public final String label;
    public final boolean applink;

    public LinkLabel(int kind, String label, boolean applink) {
        this.kind = kind;
        this.label = label;
        this.applink = applink;
    }

    public LinkLabel(String label, boolean applink) {
        this.kind = 3;
        this.label = label;
        this.applink = applink;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3: {
                String instanceName = this.applink ? "Applink" : "Unclassified";
                final String label = this.label;
                // A null label gives the bare name: applink true and label "x" yields
                // "Applink(x)", and with a null label just "Applink".
                if (label == null)
                    return instanceName;
                StringBuilder sb = new StringBuilder();
                sb.append(instanceName);
                sb.append("(");
                sb.append(label);
                sb.append(")");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}

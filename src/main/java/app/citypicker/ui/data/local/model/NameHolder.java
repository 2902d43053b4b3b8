/*
 * Mutable holder for a single name string set at construction.
 */
package app.citypicker.ui.data.local.model;

public class NameHolder  {

    public NameHolder(String name) {
        this.value = name;
    }

    public String value; //name
}

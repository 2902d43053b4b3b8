package app.citypicker.ui.data.local.model;

/**
 * Empty
 */

public class EmptyModel {
}

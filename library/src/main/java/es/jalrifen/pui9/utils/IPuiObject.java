package es.jalrifen.pui9.utils;

import java.io.Serializable;

/**
 * Marks the framework's serializable data objects.
 */
public interface IPuiObject extends Serializable {

}

package com.tellefen.model.shelf;

import java.io.Serializable;

/**
 * A local (imported) book on the cloud shelf.
 */
public class LocalBookInfoBean implements Serializable {
}

package com.tellefen.model.reader;

import java.io.Serializable;

/**
 * A book's reading information as the reader and the exclusive preview load it.
 */
public class ReaderContentInfoBean implements Serializable {
}

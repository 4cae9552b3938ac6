package com.cyvanex.reading.reader.typesetter

/** Thrown by the typesetter when a row is narrower than three characters of the current size. */
class HorizontalSpaceNotEnoughException : RuntimeException("horizontal space not enough")

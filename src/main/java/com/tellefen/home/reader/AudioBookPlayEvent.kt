package com.tellefen.home.reader

/**
 * Asks the listen screen to act on the player; id 0 plays the previous paragraph.
 */
class AudioBookPlayEvent(val id: Int)

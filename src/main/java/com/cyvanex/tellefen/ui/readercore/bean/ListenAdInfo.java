package com.cyvanex.tellefen.ui.readercore.bean;

/**
 * The ad state of a listening session; SpeechWrapper holds one while a book is read aloud and
 * drops it when listening stops.
 */
public class ListenAdInfo {
}

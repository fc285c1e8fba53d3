package com.lorrirex.nissaniov.viewmodel;

public class MessageListViewModel extends BaseViewModel {
}

/*
 * Single-method callback carrying an int position; MainActivity implements it to receive ruler
 * positions.
 */
package com.example.congdt.myapplication.Interface;

public interface INotifyPosition {
    void NotifyPosition(int position);
}

// Stand-in for Flutter's engine: its Dart executor holds the channels' messenger.
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor { val binaryMessenger = BinaryMessenger() }

/**
 * Takes no Context here, unlike Flutter's FlutterEngine.
 */
class FlutterEngine { val dartExecutor = DartExecutor() }

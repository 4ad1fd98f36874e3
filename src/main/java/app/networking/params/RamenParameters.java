package app.networking.params;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

/** The Ramen channel's parameters, read from the cached parameters. */
public interface RamenParameters {

  static RamenParameters create(ParameterProvider store) {
    return new RamenParameterProvider(store);
  }

  BoolParameter ramenLogReporter();

  BoolParameter ramenSseLoggerEnabled();

  LongParameter ramenSseLogLevel();

  LongParameter ramenFailoverNumRetries();

  DoubleParameter mpnRamenAckInterval();

  BoolParameter ramenSseClearChannelCredentialsOnStopFix();

  BoolParameter mpnRamenDiffMode();

  BoolParameter mpnRamenEnableHeartbeatFix();

  BoolParameter mpnRamenRetryIntervals();

  DoubleParameter mpnRamenRetryIntervalSeconds();

  DoubleParameter mpnRamenDisconnectIntervalSeconds();

  StringParameter mpnRamenAckStrategy();

  DoubleParameter mpnRamenAckStrategyPriority();

  DoubleParameter mpnRamenAckStrategyReportConsumerName();

  DoubleParameter mpnRamenAckStrategyShouldSerialFlush();

  DoubleParameter mpnRamenAckStrategyPressureFlushLimit();

  BoolParameter useFeatureConsumerWrapper();

  /** Whether the channel connects at all. */
  BoolParameter connectEnabled();

  BoolParameter keepAliveEnabled();

  BoolParameter eagerConnectEnabled();

  LongParameter timeoutSeconds();

  /** The streamgate endpoint; empty leaves streamgate off. */
  StringParameter streamgateEndpoint();

  LongParameter streamgateInterval();

  LongParameter streamgateAckMode();

  LongParameter streamgateBatchMode();

  LongParameter streamgateMaxRetries();

  /** Whether each received message is written to the Ramen log. */
  default BoolParameter isMessageLoggingEnabled() {
    return ramenLogReporter();
  }

  default LongParameter getFailoverRetryCount() {
    return ramenFailoverNumRetries();
  }

  BoolParameter isTimeoutOverrideEnabled();

  LongParameter getConnectTimeoutSeconds();

  LongParameter getReadTimeoutSeconds();

  /** Whether the plug-ins' answers go back through the failover client. */
  BoolParameter isPluginsEnabled();
}
